/*
 * Opens StatusActivity at the tapped position of a status list, after playing the host's click
 * animation on the row view. Kind 0 serves a ListActivity host and passes either the favourites
 * type or the category type with the category's title and id. Any other kind serves an OwnCreation
 * host and passes the own type. In both cases position is sent as the pos extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;

import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.StatusActivity;

public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ArrayAdapter adapter;
    public final  View view;
    public final int position;

    /**
     * adapter must be a StatusListAdapter whose host matches kind, or onClick fails with a
     * ClassCastException.
     */
    public   ListItemClickListener(ArrayAdapter adapter,View view,int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 0 -> {
                StatusListAdapter listAdapter = (StatusListAdapter) this.adapter;
                Animation animation = ((ListActivity) listAdapter.host).animation;
                // The animation runs on the row view given at construction, not on the clicked
                // view passed in.
                view.startAnimation(animation);

                Intent intent = new Intent(((ListActivity) listAdapter.host).activity, StatusActivity.class);

                // The favourites view sends no categoryid extra, only type and title.
                if (((ListActivity) listAdapter.host).showFavourites) {
                    intent.putExtra("type", "favourite");
                    intent.putExtra("title", "Favourite स्टेटस");
                } else {
                    String title;
                    // The title is categoryName plus a fixed suffix, with one space before the
                    // suffix when the name contains the substring tested here and two spaces
                    // otherwise.
                    if (((ListActivity) listAdapter.host).categoryName.contains("पहिला")) {
                        title = ((ListActivity) listAdapter.host).categoryName + " स्टेटस";
                    } else {
                        title = ((ListActivity) listAdapter.host).categoryName + "  स्टेटस";
                    }

                    intent.putExtra("type", "prakar");
                    intent.putExtra("title", title);
                    intent.putExtra("categoryid", ((ListActivity) listAdapter.host).categoryId);
                }

                intent.putExtra("pos", position);
                ((ListActivity) listAdapter.host).startActivity(intent);
            }
            default -> {
                StatusListAdapter listAdapter = (StatusListAdapter) this.adapter;
                Animation animation = ((OwnCreation) listAdapter.host).animation;
                view.startAnimation(animation);

                Intent intent = new Intent(((OwnCreation) listAdapter.host).activity, StatusActivity.class);
                intent.putExtra("type", "own");
                intent.putExtra("title", " स्वनिर्मित स्टेटस");
                intent.putExtra("pos", position);
                ((OwnCreation) listAdapter.host).startActivity(intent);
            }
        }
    }

}
