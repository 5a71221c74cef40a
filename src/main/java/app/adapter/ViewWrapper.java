/*
 * Packs many unrelated callback roles into one class: the int kind selects a role, and target
 * holds the object that role acts on, cast on each call to the type that role needs. RecyclerView
 * position updates, layout measuring, byte reading from an InputStream, app bar and drawer toggle
 * calls, menu presenting, drawer navigation, ad requests and loader building all work through
 * target this way. Calling a method whose cast does not match the object held in target fails with
 * a ClassCastException. Constructors either take target directly, wrap an EditText, build target
 * from kind (a sized map, an empty deque pool or a loader source), or leave it null.
 */
package app.adapter;

import android.app.ActionBar;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventListener;

import bar.AppBar;

import callback.LoadCallback;

import adsinit.ClientConfig;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.Zm;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.uw;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import compat.CompatDelegate;
import androidx.appcompat.app.ActionBarDrawerToggle;

import display.DisplayController;
import display.DisplayState;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import events.EventSink;

import adutil.AdExecutors;

import fetch.DataSource;
import fetch.UriDataSource;

import header.ByteReader;
import header.EndOfStreamException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import labs.onyx.marathistatuscollection.Activities.AboutUS;
import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.R;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.Settings;
import labs.onyx.marathistatuscollection.StatusActivity;

import lifecycle.ManagerFragment;
import lifecycle.TreeNode;

import loader.CachedLoader;
import loader.DirectLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderSource;
import loader.MultiFactory;
import loader.ResourceUriLoader;
import loader.UriFetcherFactory;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import messaging.Logger;
import messaging.TimerCallback;

import parser.PooledParser;

import recycler.BoundsCallback;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.LayoutController;
import recycler.PendingUpdate;
import recycler.ViewRecycler;

import request.AdRequestInfo;

import androidx.appcompat.widget.TintTypedArray;

import swipe.SwipeListener;

import text.EditTextHelper;

import util.CharTable;

import widget.MenuViewCallback;
import widget.OverflowPresenter;
import widget.ToolbarCallback;

import wrapper.WrappedObject;

public final class ViewWrapper implements uw, ActionBarDrawerToggle.Delegate, ToolbarCallback, LoaderFactory, UriFetcherFactory, MenuCallback, SwipeListener, ByteReader, TimerCallback, PresenterCallback, MenuViewCallback, TreeNode, EventListener, BoundsCallback {
    // Selects which role this instance plays and how target is interpreted.
    public final int kind;

    /**
     * Set once by the constructors, and read by almost every method through a cast to the type its
     * role expects.
     */
    public Object target;

    /**
     * The flag argument is not stored, so target stays null with this constructor.
     */
    public ViewWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The work is handed to the background executor only when both boolean flags read true;
     * otherwise the callback goes to a new Yb built from the request's parcel. J7.a(context) runs
     * first on both paths.
     */
    public static void loadAd(Context context, AdRequestInfo adRequest, LoadCallback loadCallback) {
        J7.a(context);
        if ((Boolean) j8.j.p()) {
            E7 flag = J7.Aa;
            if ((Boolean) ClientConfig.instance.flags.get(flag)) {
                AdExecutors.backgroundExecutor.execute(new Zm(context, adRequest, loadCallback, 12));
                return;
            }
        }
        new Yb(context, 0, adRequest.parcel).j(loadCallback);
    }

    /**
     * Returns the child holder at a position only if its view is not hidden. A non-hidden match
     * ends the scan at once; a hidden match is kept but the scan goes on, and a hidden result is
     * then turned into null.
     */
    public final ItemHolder findScrapHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.mChildHelper.getAllChildCount();
        ItemHolder found = null;
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getAnyChildAt(index));
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                if (!((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        if (((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(found.itemView)) {
            return null;
        }
        return found;
    }

    /**
     * Marks holders in the half-open range [start, start + count) as changed. For example, start 3
     * and count 2 touch positions 3 and 4 but not 5.
     */
    public final void markRangeUpdated(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.mChildHelper.getAllChildCount();
        int end = count + start;
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.mChildHelper.getAnyChildAt(index);
            ItemHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                if (!holder.shouldIgnore()) {
                    int holderPosition = holder.position;
                    if (holderPosition >= start && holderPosition < end) {
                        // Attached holders get flags 2 and 1024 and have their decor insets marked
                        // dirty so they are measured again.
                        holder.addFlags(2);
                        holder.addFlags(1024);
                        ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                    }
                }
            }
        }
        ViewRecycler viewRecycler = recyclerView.mRecycler;
        ArrayList cachedViews = viewRecycler.cachedViews;
        int size = cachedViews.size();
        // Cached holders are walked from the last index down, so if recycling an entry removes it
        // from the list, entries not yet visited keep their indices.
        while (true) {
            size--;
            if (size >= 0) {
                ItemHolder cached = (ItemHolder) cachedViews.get(size);
                if (cached != null) {
                    int cachedPosition = cached.position;
                    if (cachedPosition >= start && cachedPosition < end) {
                        cached.addFlags(2);
                        viewRecycler.recycleCachedViewAt(size);
                    }
                }
            } else {
                // Set only after both children and cache are processed, even when no holder fell
                // in the range.
                recyclerView.mItemsChanged = true;
                return;
            }
        }
    }

    /**
     * Shifts every holder at or after start by count to make room for inserted items. For example,
     * start 3 and count 2 move position 5 to 7 and leave position 2 alone.
     */
    public final void offsetPositionsForAdd(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.mChildHelper.getAllChildCount();
        int cachedIndex = 0;
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getAnyChildAt(index));
            if (holder != null && !holder.shouldIgnore() && holder.position >= start) {
                holder.offsetPosition(count, false);
                recyclerView.mState.structureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.mRecycler.cachedViews;
        int size = cachedViews.size();
        while (cachedIndex < size) {
            ItemHolder cached = (ItemHolder) cachedViews.get(cachedIndex);
            if (cached != null && cached.position >= start) {
                // Cached holders pass true as the second offset argument, while attached children
                // pass false.
                cached.offsetPosition(count, true);
            }
            cachedIndex++;
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Moves one item from one position to another and shifts the items between them by one. For
     * from 2 and to 5, item 2 gets offset 3 and becomes 5, and items 3 to 5 get offset -1 and
     * become 2 to 4. For from 5 and to 2, item 5 gets offset -3, and items 2 to 4 shift up by one.
     * When from equals to, only that item matches and its offset is 0.
     */
    public final void movePosition(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.mChildHelper.getAllChildCount();
        int cachedOffset = -1;
        int start;
        int end;
        int childOffset;
        // The range bounds are inclusive on both ends, so the endpoint other than from is shifted
        // too.
        if (from < to) {
            start = from;
            end = to;
            childOffset = -1;
        } else {
            end = from;
            start = to;
            childOffset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getAnyChildAt(index));
            if (holder != null) {
                int holderPosition = holder.position;
                if (holderPosition >= start && holderPosition <= end) {
                    if (holderPosition == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(childOffset, false);
                    }
                    recyclerView.mState.structureChanged = true;
                }
            }
        }
        ViewRecycler viewRecycler = recyclerView.mRecycler;
        viewRecycler.getClass();
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            // cachedOffset starts at -1, so only a backward move needs to set it; this mirrors
            // childOffset above.
            cachedOffset = 1;
        }
        ArrayList cachedViews = viewRecycler.cachedViews;
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            ItemHolder cached = (ItemHolder) cachedViews.get(index);
            if (cached != null) {
                int cachedPosition = cached.position;
                if (cachedPosition >= cachedStart && cachedPosition <= cachedEnd) {
                    if (cachedPosition == from) {
                        cached.offsetPosition(to - from, false);
                    } else {
                        cached.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Clears the parser's data and header before returning it to the deque, so a pooled parser
     * keeps no references to its last input. Synchronized because the shared deque is not
     * thread-safe on its own.
     */
    public final synchronized void recycle(PooledParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque) target).offer(parser);
    }

    @Override
    public final WrappedObject a() {
        AdQueryHelper helper = (AdQueryHelper) target;
        // Requests a "BANNER" ad with an empty Bundle and null for the other optional arguments,
        // then returns the result of the request's task.
        return (WrappedObject) helper.createRequest(helper.context, null, "BANNER", null, null, new Bundle()).task.result();
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel, boolean closeAll) {
        // For a submenu, the whole menu tree is closed from its root before the change is passed
        // on.
        if (menuModel instanceof SubMenuModel) {
            ((SubMenuModel) menuModel).parent.getRoot().close(false);
        }
        PresenterCallback presenterCallback = ((OverflowPresenter) target).callback;
        // The change is passed on only when a callback is set; with no callback, the submenu close
        // above is the only effect.
        if (presenterCallback != null) {
            presenterCallback.onMenuModeChange(menuModel, closeAll);
        }
    }

    @Override
    public final long skipBytes(long count) throws IOException {
        // A negative count skips nothing and returns 0 without touching the stream.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        // When skip makes no progress, one read tells a stall from the end of the stream: -1 stops
        // the loop, and any other byte counts as one byte skipped. For count 10, skips of 4 and
        // then 0 followed by a read byte leave 5 remaining. The loop goes on until remaining
        // reaches 0 or the stream ends.
        while (remaining > 0) {
            InputStream inputStream = (InputStream) target;
            long skip = inputStream.skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        // Returns the number of bytes actually skipped, which is less than count only when the
        // stream ended first.
        return count - remaining;
    }

    @Override
    public final void onImpressionFinish() {
        DisplayController controller = (DisplayController) target;
        DisplayState state = controller.state;
        // The impression is reported only when both a message and a tracker are present; otherwise
        // the timer finishing does nothing.
        if (state.message != null) {
            if (state.tracker != null) {
                Logger.info("Impression timer onFinish for: " + (String) controller.state.message.data.campaignId);
                ((DisplayCallbacksImpl) controller.state.tracker).impressionDetected();
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Returns false only when no listener is set. With a listener, every item id, even one
        // matched by no branch, closes the drawers and returns true.
        NavigationView.OnNavigationItemSelectedListener listener = ((NavigationView) target).listener;
        boolean handled = false;
        if (listener != null) {
            MainActivity mainActivity = (MainActivity) listener;
            Intent intent;
            int itemId = menuItem.getItemId();
            MainActivity hostActivity = mainActivity.mainActivity;
            hostActivity.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE).edit();
            if (itemId == R.id.nav_hot) {
                intent = new Intent(mainActivity.mainActivity, StatusActivity.class);
                intent.putExtra("type", "daily");
                intent.putExtra("title", "आजचा विशेष स्टेटस");
                // The description extra falls back to "loading..." and StatusID falls back to 1
                // when the preferences lack them.
                intent.putExtra("description", mainActivity.preferences.getString("description", "loading..."));
                intent.putExtra("StatusID", mainActivity.preferences.getInt("StatusID", 1));
                mainActivity.startActivity(intent);
            } else if (itemId == R.id.nav_random) {
                mainActivity.startActivity(new Intent(mainActivity.mainActivity, RandomStatus.class));
            } else if (itemId == R.id.nav_favs) {
                intent = new Intent(mainActivity.mainActivity, ListActivity.class);
                // The list activity is opened in favourites mode through the displayfav extra.
                intent.putExtra("displayfav", true);
                mainActivity.startActivity(intent);
            } else if (itemId == R.id.nav_own) {
                mainActivity.startActivity(new Intent(mainActivity.mainActivity, OwnCreation.class));
            } else if (itemId == R.id.nav_settings) {
                mainActivity.startActivity(new Intent(mainActivity.mainActivity, Settings.class));
            } else if (itemId == R.id.nav_shareapp) {
                intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String message = "\u096a\u096b\u0966\u0966+ \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0935 \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u0938\u0902\u0917\u094d\u0930\u0939, \u0916\u093e\u0938 \u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940.\n\u0906\u091c \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u094d\u0930\u093f\u092f\u091c\u0928\u093e\u0902\u0928\u093e \u092c\u0930\u094b\u092c\u0930 \u0915\u093e\u092f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e\u0935\u0947 ? \u0915\u093f\u0902\u0935\u093e \u0906\u091c \u0924\u0941\u092e\u091a\u093e \u0938\u094d\u091f\u0947\u091f\u0938 \u0915\u093e\u092f \u0920\u0947\u0935\u093e\u0935\u093e?,\u092f\u093e\u092c\u0926\u094d\u0926\u0932 \u0906\u092a\u0923 \u0928\u0947\u0939\u092e\u0940\u091a \u0917\u094b\u0902\u0927\u0933\u093e\u0924 \u092a\u0921\u0924\u094b.\n\u0905\u0936\u093e \u092a\u094d\u0930\u0938\u0902\u0917\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0926\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u092e\u094d\u0939\u0940 \u092c\u0928\u0935\u0932\u0947 \u0906\u0939\u0947, 'Marathi Status & Marathi SMS Collection' \u0939\u0947 \u0905\u0901\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928, \u091c\u0947 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0906\u0923\u093f \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u092e\u093e\u0938\u094d\u091f\u0930 \u092c\u0928\u0935\u0947\u0932. \u091c\u0947\u0923\u0947\u0915\u0930\u0942\u0928 \u0924\u0941\u092e\u094d\u0939\u0940 \u0907\u0924\u0930\u093e\u0902\u0928\u093e \u0907\u0902\u092a\u094d\u0930\u0947\u0938 \u0915\u0930\u0942 \u0936\u0915\u093e\u0932 !!!\n\n\u27a4 \u0935\u093f\u0936\u0947\u0937 \u0935\u0948\u0936\u093f\u0937\u094d\u091f\u094d\u092f\u0947:\n\u2022 \u0926\u0930\u0930\u094b\u091c \u090f\u0915 \u0935\u093f\u0936\u0947\u0937 \u092a\u094d\u0930\u0947\u092e \u0938\u094d\u091f\u0947\u091f\u0938.\n\u2022 \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u0947 \u096a\u0966+ \u0935\u093f\u092d\u093e\u0917\u093e\u0902\u092e\u0927\u094d\u092f\u0947 \u0935\u0930\u094d\u0917\u0940\u0915\u0930\u0923.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0972\u092a \u092e\u0927\u0942\u0928 \u0921\u093f\u0930\u0947\u0915\u094d\u091f \u0936\u0947\u0905\u0930 \u0915\u093f\u0902\u0935\u093e \u0915\u0949\u092a\u0940 \u0915\u0930\u093e.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u0947 \u0938\u094d\u091f\u0947\u091f\u0938 \u091c\u0924\u0928 \u0915\u0930\u093e \u0906\u0935\u0921\u0924\u094d\u092f\u093e \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u094d\u092f\u093e \u092f\u093e\u0926\u0940 \u092e\u0927\u094d\u092f\u0947.\n\u2022 \u0924\u0941\u092e\u091a\u0947 \u0938\u094d\u0935\u0924\u0903\u091a\u0947 \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u092c\u0928\u0935\u093e, \u0938\u0947\u0935\u094d\u0939 \u0906\u0923\u093f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e.\n\n\u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092e\u0930\u093e\u0920\u0940 \u092d\u093e\u0937\u0915\u093e\u0902\u0915\u0921\u0947 \u0905\u0938\u093e\u092f\u0932\u093e \u0939\u0935\u0947 \u0905\u0938\u0947 \u0972\u092a.\n\u092e\u0917 \u0935\u093e\u091f \u0915\u0938\u0932\u0940 \u092a\u093e\u0939\u0924\u093e? \u0906\u0924\u094d\u0924\u093e\u091a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u093e !!!\n\n";
                StringBuilder sb = new StringBuilder();
                // The share text is the fixed message followed directly by the share_link string
                // resource, with no separator. The app name becomes the subject.
                sb.append(message).append(hostActivity.getResources().getString(R.string.share_link));
                String shareText = sb.toString();
                intent.putExtra("android.intent.extra.SUBJECT", hostActivity.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // A chooser is shown so the user picks the app that receives the plain text.
                hostActivity.startActivity(Intent.createChooser(intent, "Share via"));
            } else if (itemId == R.id.nav_email) {
                Uri parse = Uri.parse(hostActivity.getResources().getString(R.string.app_link));
                hostActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
            } else if (itemId == R.id.nav_home) {
                Uri parse = Uri.parse(hostActivity.getResources().getString(R.string.home_page_url));
                hostActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
            } else if (itemId == R.id.nav_about) {
                hostActivity.startActivity(new Intent(hostActivity, AboutUS.class));
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).closeDrawers();
            handled = true;
        }
        return handled;
    }

    @Override
    public final short readByte() throws IOException {
        int read = ((InputStream) target).read();
        // At the end of the stream, read returns -1 and that becomes an EndOfStreamException, so
        // callers never see -1. Any other value is a byte from 0 to 255.
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public final Loader buildLoader(MultiFactory factory) {
        // Kind 6 builds a CachedLoader over a LoaderSource target, and kind 7 builds a
        // ResourceUriLoader from a Resources target plus a Uri-to-InputStream loader from the
        // factory. Any other kind wraps this instance in a DirectLoader.
        switch (kind) {
            case 6:
                return new CachedLoader((LoaderSource) target, 1);
            case 7:
                return new ResourceUriLoader(
                        (Resources) target,
                        factory.build(Uri.class, InputStream.class));
            default:
                return new DirectLoader(this);
        }
    }

    @Override
    public final void onSwipeRight() {
        Log.d("swipe","Right");
    }

    @Override
    public final int getScrollExtent() {
        LayoutController layout = (LayoutController) target;
        // The usable extent ends at the bottom padding. For example, height 800 with bottom
        // padding 16 gives 784.
        return layout.height - layout.getPaddingBottom();
    }

    @Override
    public final DataSource createDataSource(Uri uri) {
         // target must be a ContentResolver; the data source reads the given URI through it.
         return new UriDataSource(((ContentResolver) target), uri, 0);
    }

    @Override
    public final void onSwipeLeft() {
        Log.d("swipe","left");
    }

    @Override
    public final void setActionBarUpIndicator(DrawerArrowDrawable indicator, int description) {
        CompatDelegate delegate = (CompatDelegate) target;
        // ensureDecor runs before appBar is read. If there is still no app bar, neither the
        // indicator nor the description is set.
        delegate.ensureDecor();
        AppBar appBar = delegate.appBar;
        if (appBar != null) {
            appBar.setHomeIndicator(indicator);
            appBar.setHomeDescription(description);
        }
    }

    @Override
    public final boolean isNavigationVisible() {
        CompatDelegate delegate = (CompatDelegate) target;
        delegate.ensureDecor();
        AppBar appBar = delegate.appBar;
        // True only when an app bar exists and shows home as up.
        return appBar != null && (appBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public final int getDecoratedTop(View view) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) target).getClass();
        // Subtracts the decor inset and the top margin from the view's top. For example, top 100,
        // inset 8 and margin 4 give 88.
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // The attribute array is read before recycle is called, because the drawable cannot be
        // fetched after the array is recycled.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(((CompatDelegate) target).getThemedContext(), null, new int[]{2130903602});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    @Override
    public final void setActionBarDescription(int description) {
        CompatDelegate delegate = (CompatDelegate) target;
        // As with the up indicator, nothing is set when ensureDecor leaves no app bar.
        delegate.ensureDecor();
        AppBar appBar = delegate.appBar;
        if (appBar != null) {
            appBar.setHomeDescription(description);
        }
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // bytes 0x12 then 0x34 give 0x1234. Either read can throw EndOfStreamException.
        return (readByte() << 8) | readByte();
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel menuModel) {
        OverflowPresenter presenter = (OverflowPresenter) target;
        // Selecting the presenter's own menu is refused with false. Any other menu is cast to
        // SubMenuModel, so it must be one.
        if (menuModel != presenter.menu) {
            MenuModel subMenu = menuModel;
            // The submenu's item id is recorded before the callback runs, even if no callback is
            // set and false is returned.
            presenter.openSubMenuId = ((SubMenuModel) subMenu).item.id;
            PresenterCallback presenterCallback = presenter.callback;
            return presenterCallback != null ? presenterCallback.onSubMenuSelected(menuModel) : false;
        } else {
            return false;
        }
    }

    @Override
    public final void onEventReceived(int type, Bundle bundle) {
        // Only event type 2 is handled, by passing the bundle's "events" string to the sink. Other
        // types are ignored.
        if (type == 2) {
            String string = bundle.getString("events");
            ((EventSink) target).onEvents(string);
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menuModel) {
    }

    public final String toString() {
        switch (kind) {
            case 19:
                // Only kind 19 adds the fragment held in target to the default text.
                return super.toString() + "{fragment=" + (ManagerFragment) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Context getActionBarThemedContext() {
        return ((CompatDelegate) target).getThemedContext();
    }

    @Override
    public final View getChildAt(int index) {
        return ((LayoutController) target).getChildAt(index);
    }

    @Override
    public final int getItemCount() {
        return ((LayoutController) target).getPaddingTop();
    }

    @Override
    public final void removeFirstItem() {
        Log.d("LIST", "removed object!");
        RandomStatus randomStatus = (RandomStatus) target;
        // The first status is removed only while more than one remains, so this method never
        // empties the list. The adapter is notified either way.
        if (randomStatus.statuses.size() > 1)
            randomStatus.statuses.remove(0);

        randomStatus.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final int getDecoratedBottom(View view) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutController) target).getClass();
        // Mirrors getDecoratedTop on the other edge: bottom plus inset plus margin. For example,
        // bottom 200, inset 8 and margin 4 give 212.
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
    }

    public final void dispatchUpdate(PendingUpdate update) {
        // Command 1 adds, 2 removes, 4 updates and 8 moves, each passing start and count to the
        // layout. Any other command is ignored.
        int command = update.command;
        RecyclerView recyclerView = (RecyclerView) target;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 8) {
                        recyclerView.mLayout.onItemsMoved(update.start, update.count);
                    }
                } else {
                    recyclerView.mLayout.onItemsUpdated(update.start, update.count);
                }
            } else {
                recyclerView.mLayout.onItemsRemoved(update.start, update.count);
            }
        } else {
            recyclerView.mLayout.onItemsAdded(update.start, update.count);
        }
    }

    public ViewWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ViewWrapper(EditText editText) {
        this.kind = 1;
        this.target = new EditTextHelper(editText);
    }

    public ViewWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                // (int)(8 / 0.75 + 1) gives capacity 11, so 8 entries fit under the default 0.75
                // load factor without a resize.
                this.target = new LinkedHashMap((int) ((((float) 8) / 0.75f) + 1.0f));
                return;
            case 17:
                char[] table = CharTable.chars;
                // Starts as an empty deque, which recycle later fills with cleared parsers.
                this.target = new ArrayDeque(0);
                return;
            default:
                // Every kind other than 13 and 17 gets a LoaderSource built with argument 7.
                this.target = new LoaderSource(7);
                return;
        }
    }
}
