// Stand-in for the support library's ActionBarDrawerToggle built with a Toolbar: the toolbar's
// navigation button shows the slider (mSlider: menu bars at 0, arrow at 1) and opens or closes the
// start drawer; as a drawer listener it moves the slider and the button's description with the
// drawer. mActivityImpl is the toolbar delegate (without a toolbar, the activity's action bar
// through app.adapter.ViewWrapper's toggle-delegate role).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.adapter.ViewWrapper;
import compat.CompatDelegate;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /**
     * What an activity lends its drawer toggle: the up indicator and its description, the theme's
     * up indicator, the themed context, and whether the navigation (home-as-up) button shows.
     */
    public interface Delegate {
        void setActionBarUpIndicator(DrawerArrowDrawable upDrawable, int contentDescRes);

        void setActionBarDescription(int contentDescRes);

        Drawable getThemeUpIndicator();

        Context getActionBarThemedContext();

        boolean isNavigationVisible();
    }

    public final DrawerLayout mDrawerLayout;
    public final Delegate mActivityImpl;
    public final DrawerArrowDrawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * The open and close descriptions are fixed at 0 here. The support library's constructor takes
     * them as arguments.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable();
        mOpenDrawerContentDescRes = 0;
        mCloseDrawerContentDescRes = 0;
        if (toolbar != null) {
            mActivityImpl = new ToolbarCompatDelegate(toolbar);
            toolbar.setNavigationOnClickListener(v -> toggle());
        } else {
            mActivityImpl = new ViewWrapper(new CompatDelegate(activity), 0);
        }
    }

    /** Opens the start drawer when closed, closes it when open. */
    public void toggle() {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            mDrawerLayout.closeDrawers();
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /** 0 shows the menu bars, 1 the arrow. */
    public void setPosition(float position) {
        mSlider.setProgress(Math.min(1f, Math.max(0f, position)));
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        mActivityImpl.setActionBarDescription(mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        mActivityImpl.setActionBarDescription(mOpenDrawerContentDescRes);
    }

    /** The delegate over a Toolbar: its navigation button shows the indicator and is always there. */
    public static class ToolbarCompatDelegate implements Delegate {
        public final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public void setActionBarUpIndicator(DrawerArrowDrawable indicator, int description) {
            toolbar.setNavigationIcon(indicator);
            setActionBarDescription(description);
        }

        @Override
        public void setActionBarDescription(int description) {
            toolbar.setNavigationContentDescription(description);
        }

        @Override
        public Drawable getThemeUpIndicator() {
            return toolbar.getNavigationIcon();
        }

        @Override
        public Context getActionBarThemedContext() {
            return toolbar.getContext();
        }

        @Override
        public boolean isNavigationVisible() {
            return true;
        }
    }
}
