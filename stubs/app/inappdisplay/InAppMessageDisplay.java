// Stand-in for the in-app messaging display, as the display library names it: holds the shown
// message, its callbacks and the view it put on the screen; removeDisplayedMessage takes that view
// off the screen.
package app.inappdisplay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.inapp.DisplayCallbacks;

public class InAppMessageDisplay {
    public Object inAppMessage;
    public DisplayCallbacks callbacks;
    /** The message's view on the screen, or null when nothing is shown. */
    public View view;

    public void removeDisplayedMessage(Activity activity) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
