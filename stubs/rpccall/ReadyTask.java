// Stand-in for the RPC library's ready notification: tells the call listener (handler.payload) it is ready.
package rpccall;

import app.core.MultiHandler;

import rpc.CallListener;

public final class ReadyTask implements Runnable {
    public final MultiHandler handler;

    public ReadyTask(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ((CallListener) handler.payload).onReady();
    }
}
