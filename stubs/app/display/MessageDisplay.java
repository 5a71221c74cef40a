// Stand-in for the in-app messaging display: holds the shown message, its callbacks and the view
// it put on the screen; dismiss takes that view off the screen.
package app.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.messages.DisplayCallbacks;

public class MessageDisplay {
    public Object message;
    public DisplayCallbacks callbacks;
    /** The message's view on the screen, or null when nothing is shown. */
    public View view;

    public void dismiss(Activity activity) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
