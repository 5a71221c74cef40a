// Stand-in for the support library's activity delegate: ensureDecor sets up the window decor and
// wraps the activity's action bar (if it has one) in appBar; getThemedContext is the action bar's
// themed context, or the activity.
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

import bar.AppBar;

public class CompatDelegate {
    public final Activity activity;
    public AppBar appBar;

    public CompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void ensureDecor() {
        if (appBar == null) {
            activity.getWindow().getDecorView();
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                appBar = new AppBar(actionBar);
            }
        }
    }

    public Context getThemedContext() {
        ensureDecor();
        return appBar != null ? appBar.actionBar.getThemedContext() : activity;
    }
}
