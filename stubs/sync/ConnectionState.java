// Stand-in for the ad SDK's lazily started connection: its lock, whether it started, and the client
// whose work starts it.
package sync;

public class ConnectionState {
    public final Object lock = new Object();
    public boolean started;
    public Object client;
}
