// Stand-in for the RPC library's client call listener.
package rpc;

public interface CallListener {
    void onHeaders(Headers headers);

    void onMessage(Object message);

    void onClose(CallStatus status, Headers trailers);

    void onReady();
}
