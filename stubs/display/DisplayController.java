// Stand-in for the in-app messaging display controller: holds its display state.
package display;

public final class DisplayController {
    public final DisplayState state = new DisplayState();
}
