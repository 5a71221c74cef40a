// Stand-in for the analytics connector's event sink: receives the events text of a callback.
package events;

public interface EventSink {
    void onEvents(String events);
}
