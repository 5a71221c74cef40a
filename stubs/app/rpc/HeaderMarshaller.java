// Stand-in for the RPC library's header value marshaller: turns a value into its ASCII form.
package app.rpc;

public interface HeaderMarshaller {
    String toAscii(Object value);
}
