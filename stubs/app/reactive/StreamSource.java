// Stand-in for the reactive library's stream source (a Flowable): delivers values to a StreamObserver.
package app.reactive;

public interface StreamSource {
    void subscribe(StreamObserver observer);
}
