// Stand-in for the in-app messaging impression timer's callback: told when the timer finishes.
package messaging;

public interface TimerCallback {
    void onImpressionFinish();
}
