// Stand-in for the RPC library's close notification: tells the call listener (handler.payload) the
// call closed with a status and trailers.
package rpccall;

import app.core.MultiHandler;

import rpc.CallListener;
import rpc.CallStatus;
import rpc.Headers;

public final class CloseTask implements Runnable {
    public final MultiHandler handler;
    public final CallStatus status;
    public final Headers trailers;

    public CloseTask(MultiHandler handler, CallStatus status, Headers trailers) {
        this.handler = handler;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        ((CallListener) handler.payload).onClose(status, trailers);
    }
}
