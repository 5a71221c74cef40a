// Stand-in for the RPC library's message producer: next() gives the next message, or null when none is left.
package messages;

public interface MessageSource {
    Object next();
}
