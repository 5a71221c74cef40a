// Stand-in for the reactive-streams subscription: the subscriber asks for n more values or cancels.
package app.streams;

public interface StreamSubscription {
    void request(long n);

    void cancel();
}
