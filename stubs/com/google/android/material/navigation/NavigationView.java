// Stand-in for the material library's NavigationView: inflates its menu (the layout's app:menu
// attribute, or inflateMenu(id)) and shows each visible item as a tappable row (a submenu's title
// as a plain heading over its items). A tapped row goes through the menu callback,
// app.adapter.ViewWrapper.onNavigationItemSelected, which reads the item-selected listener kept in
// listener. An app:headerLayout attribute, when present, is inflated above the rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.adapter.ViewWrapper;
import menu.MenuModel;

public class NavigationView extends FrameLayout {
    /**
     * The item-selected listener type. The handling itself lives in
     * app.adapter.ViewWrapper.onNavigationItemSelected, which reads the listener from the view; the
     * listener declares no methods of its own.
     */
    public interface OnNavigationItemSelectedListener {
    }

    public OnNavigationItemSelectedListener listener;
    /** The inflated menu (a framework menu). */
    public Menu menu;
    /** The menu model handed to the menu callback with each tapped item. */
    public final MenuModel menuModel = new MenuModel();
    /** Header (if any) then one row per item. */
    public final LinearLayout rows;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int menuRes = 0;
        int headerRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("menu".equals(name)) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("headerLayout".equals(name)) {
                    headerRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (headerRes != 0) {
            rows.addView(LayoutInflater.from(context).inflate(headerRes, rows, false));
        }
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Inflates the menu resource and shows its items as rows (replacing earlier menu rows). */
    public void inflateMenu(int resId) {
        // Each call starts a new menu, so earlier items are dropped; the material class inflates
        // into its existing menu, adding to it.
        PopupMenu holder = new PopupMenu(getContext(), this);
        menu = holder.getMenu();
        holder.getMenuInflater().inflate(resId, menu);
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (rows.getChildAt(i).getTag() instanceof MenuItem || "heading".equals(rows.getChildAt(i).getTag())) {
                rows.removeViewAt(i);
            }
        }
        addRows(menu);
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                TextView heading = newRow(item.getTitle());
                heading.setTypeface(Typeface.DEFAULT_BOLD);
                heading.setTag("heading");
                rows.addView(heading);
                addRows(item.getSubMenu());
            } else {
                TextView row = newRow(item.getTitle());
                row.setTag(item);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setEnabled(item.isEnabled());
                row.setOnClickListener(v -> select(item));
                TypedValue background = new TypedValue();
                if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)
                        && background.resourceId != 0) {
                    row.setBackgroundResource(background.resourceId);
                }
                rows.addView(row);
            }
        }
    }

    private TextView newRow(CharSequence title) {
        TextView row = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (14 * density);
        row.setPadding(padH, padV, padH, padV);
        row.setCompoundDrawablePadding((int) (24 * density));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setText(title);
        row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The row showing the item with this id, or null. */
    public View findRowForItem(int itemId) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            Object tag = rows.getChildAt(i).getTag();
            if (tag instanceof MenuItem && ((MenuItem) tag).getItemId() == itemId) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** What a tap on an item's row does: the menu callback with this view as its target. */
    public boolean select(MenuItem item) {
        // Nothing marks the item checked; the material class highlights a checkable item when its
        // listener returns true.
        return new ViewWrapper(this, 0).onNavigationItemSelected(menuModel, item);
    }
}
