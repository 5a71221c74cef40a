// Stand-in for the RPC library's delivery tasks: hands headers, or every message the producer has,
// to the call listener (handler.payload).
package rpccall;

import app.core.MultiHandler;

import messages.MessageSource;

import rpc.CallListener;
import rpc.Headers;

public final class DeliveryTask implements Runnable {
    public final MultiHandler handler;
    public final Headers headers;
    public final MessageSource producer;

    public DeliveryTask(MultiHandler handler, Headers headers) {
        this.handler = handler;
        this.headers = headers;
        this.producer = null;
    }

    public DeliveryTask(MultiHandler handler, MessageSource producer) {
        this.handler = handler;
        this.headers = null;
        this.producer = producer;
    }

    @Override
    public void run() {
        CallListener listener = (CallListener) handler.payload;
        if (producer == null) {
            listener.onHeaders(headers);
            return;
        }
        Object message;
        // Messages reach the listener unparsed here, unlike the RPC library, which parses each one
        // first.
        while ((message = producer.next()) != null) {
            listener.onMessage(message);
        }
    }
}
