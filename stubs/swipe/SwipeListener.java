// Stand-in for the swipe card view's fling listener: removeFirstItem when the top card leaves,
// then onSwipeLeft or onSwipeRight for the direction.
package swipe;

public interface SwipeListener {
    void removeFirstItem();

    void onSwipeLeft();

    void onSwipeRight();
}
