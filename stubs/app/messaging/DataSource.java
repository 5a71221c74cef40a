// Stand-in for the messaging library's data source type that a provider wraps in a DataSourceHolder;
// the code calls none of its members.
package app.messaging;

public interface DataSource {
}
