// Stand-in for the support library's action bar: works on the framework ActionBar it wraps.
package bar;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class AppBar {
    public final ActionBar actionBar;

    public AppBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeIndicator(Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeDescription(int description) {
        actionBar.setHomeActionContentDescription(description);
    }

    public int getDisplayOptions() {
        return actionBar.getDisplayOptions();
    }
}
