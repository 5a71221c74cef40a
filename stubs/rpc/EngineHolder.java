// Stand-in for the ad SDK's JavaScript engine holder: its lock, load status, current engine and
// the listener told about loads.
package rpc;

public class EngineHolder {
    public final Object lock = new Object();
    public int status;
    public Object engine;
    public Object listener;
}
