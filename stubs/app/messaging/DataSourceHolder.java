// Stand-in for the messaging library's holder around one data source.
package app.messaging;

public final class DataSourceHolder {
    public final DataSource source;

    public DataSourceHolder(DataSource source) {
        this.source = source;
    }
}
