// Stand-in for the support library's drawer-toggle delegate (what an activity lends its drawer
// toggle): the up indicator and its description, the theme's up indicator, the themed context, and
// whether the home-as-up option is on.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawable.ArrowDrawable;

public interface ToggleDelegate {
    void setMenuState(ArrowDrawable indicator, int description);

    void setCurrentItem(int description);

    Drawable getDrawable();

    Context getContext();

    boolean isActionModeVisible();
}
