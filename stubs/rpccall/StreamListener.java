// Stand-in for the RPC library's client stream listener.
package rpccall;

import messages.MessageSource;

import rpc.CallStatus;
import rpc.Headers;

public interface StreamListener {
    void onReady();

    void onHeaders(Headers headers);

    void onMessages(MessageSource producer);

    void onClosed(CallStatus status, Progress progress, Headers trailers);
}
