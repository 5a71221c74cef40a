package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.model.StatusItem;
import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.R;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.SearchListActivity;
import labs.onyx.marathistatuscollection.StatusActivity;

/**
 * One adapter shared by five screens; the mode fixed by whichever constructor ran decides which
 * activity field backs the count, items and row views, and every cast below assumes the activity
 * type matches that mode.
 */
public final class StatusListAdapter extends ArrayAdapter {
    // Owning screen: 0 list, 1 own creations, 2 random, 3 search, otherwise status
    public final int mode;
    public final AppCompatActivity host;

    public StatusListAdapter(final SearchListActivity searchListActivity) {
        // The list passed to ArrayAdapter is the same field getCount and getItem read, so changes
        // to the activity's list show up here without copying.
        super(searchListActivity.activity, R.layout.status_list_item, searchListActivity.results);
        this.mode = 3;
        this.host = searchListActivity;
    }

    /**
     * A null backing list counts as empty, so a screen can attach the adapter before its data has
     * loaded.
     */
    @Override
    public final int getCount() {
        // Each case casts the activity to the type its constructor took; building with one
        // activity and changing mode afterward is impossible because mode is final.
        switch (this.mode) {
            case 0: {
                final ListActivity listActivity = (ListActivity) this.host;
                ArrayList<StatusItem> statuses2;
                if ((statuses2 = listActivity.statuses) != null) {
                    return statuses2.size();
                }
                break;
            }
            case 1: {
                final OwnCreation ownCreation = (OwnCreation) this.host;
                ArrayList<StatusItem> statuses3;
                if ((statuses3 = ownCreation.statuses) != null) {
                    return statuses3.size();
                }
                break;
            }
            case 2: {
                final RandomStatus randomStatus = (RandomStatus) this.host;
                ArrayList<StatusItem> statuses;
                if ((statuses = randomStatus.statuses) != null) {
                    return statuses.size();
                }
                break;
            }
            case 3: {
                final SearchListActivity searchListActivity = (SearchListActivity) this.host;
                ArrayList<StatusItem> results;
                if ((results = searchListActivity.results) != null) {
                    return results.size();
                }
                break;
            }
            default: {
                final StatusActivity statusActivity = (StatusActivity) this.host;
                ArrayList<StatusItem> statuses4;
                if ((statuses4 = statusActivity.statuses) != null) {
                    return statuses4.size();
                }
                break;
            }
        }
        return 0;
    }
    
    /**
     * Returns null only when the backing list is null; an index outside the list throws from
     * ArrayList.get, so callers must stay within getCount.
     */
    @Override
    public final Object getItem(final int n) {
        switch (this.mode) {
            case 0: {
                final ArrayList<StatusItem> statuses = ((ListActivity) this.host).statuses;
                StatusItem statusItem;
                if (statuses != null) {
                    statusItem = (StatusItem) statuses.get(n);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
            case 1: {
                final ArrayList<StatusItem> statuses2 = ((OwnCreation) this.host).statuses;
                StatusItem statusItem2;
                if (statuses2 != null) {
                    statusItem2 = (StatusItem) statuses2.get(n);
                }
                else {
                    statusItem2 = null;
                }
                return statusItem2;
            }
            case 2: {
                final ArrayList<StatusItem> statuses3 = ((RandomStatus) this.host).statuses;
                StatusItem statusItem3;
                if (statuses3 != null) {
                    statusItem3 = (StatusItem) statuses3.get(n);
                }
                else {
                    statusItem3 = null;
                }
                return statusItem3;
            }
            case 3: {
                final ArrayList<StatusItem> results = ((SearchListActivity) this.host).results;
                StatusItem statusItem4;
                if (results != null) {
                    statusItem4 = (StatusItem) results.get(n);
                }
                else {
                    statusItem4 = null;
                }
                return statusItem4;
            }
            default: {
                final ArrayList<StatusItem> statuses4 = ((StatusActivity) this.host).statuses;
                StatusItem statusItem5;
                if (statuses4 != null) {
                    statusItem5 = statuses4.get(n);
                }
                else {
                    statusItem5 = null;
                }
                return statusItem5;
            }
        }
    }

    /**
     * Recycled rows are reused as passed in, so every mode sets all text and listeners again each
     * time to avoid showing a previous item's data or actions.
     */
    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        switch (this.mode) {
            case 0: {
                final ListActivity listActivity = (ListActivity) this.host;
                // A recycled view is assumed to come from the same layout this mode inflates;
                // mixing layouts in one list would make the findViewById lookups fail.
                if (inflate == null) {
                    inflate = listActivity.getLayoutInflater().inflate(R.layout.status_list_item, viewGroup, false);
                }
                // Unlike getCount, this reads the list without a null check, so a null list with a
                // nonzero count would throw here.
                final StatusItem statusItem = (StatusItem) listActivity.statuses.get(n);
                ((TextView) inflate.findViewById(R.id.status_text)).setText(statusItem.text);
                final RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.user_favourites_group);
                final RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.share_group);
                final RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.sms_group);
                // In favourites mode the first two buttons are relabelled Share and Delete;
                // because rows are recycled, a row relabelled here keeps those labels later, since
                // nothing resets them when showFavourites is false.
                if (listActivity.showFavourites) {
                    final TextView textView = (TextView) inflate.findViewById(R.id.text_favourites);
                    final TextView textView2 = (TextView)inflate.findViewById(R.id.text_share);
                    final ImageView imageView = (ImageView)inflate.findViewById(R.id.image_favourite);
                    final ImageView imageView2 = (ImageView)inflate.findViewById(R.id.image_share);
                    textView.setText("Share");
                    textView2.setText("Delete");
                    imageView.setImageResource(R.drawable.ic_share_white_24dp);
                    imageView2.setImageResource(R.drawable.ic_delete_white_24dp);
                }
                // The trailing number picks the action for each button: 0, 1 and 2 for the three
                // groups in order.
                relativeLayout.setOnClickListener(new ClickHandler(this, relativeLayout, statusItem, 0));
                relativeLayout2.setOnClickListener(new ClickHandler(this, relativeLayout2, statusItem, 1));
                relativeLayout3.setOnClickListener(new ClickHandler(this, relativeLayout3, statusItem, 2));
                // The row click carries the position, not the item, so the handler reads the
                // current list at click time.
                inflate.setOnClickListener(new ListItemClickListener(this, inflate, n, 0));
                return inflate;
            }
            case 1: {
                final OwnCreation ownCreation = (OwnCreation) this.host;
                if (inflate == null) {
                    inflate = ownCreation.getLayoutInflater().inflate(R.layout.persoanl_status_list_item, viewGroup, false);
                }
                final StatusItem statusItem2 = (StatusItem) ownCreation.statuses.get(n);
                final TextView textView3 = (TextView) inflate.findViewById(R.id.status_text);
                final TextView textView4 = (TextView) inflate.findViewById(R.id.sr_no);
                textView3.setText(statusItem2.text);
                // The serial number shown is one-based, so position 0 displays "1".
                textView4.setText(String.valueOf(n + 1));
                final RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.user_favourites_group);
                final RelativeLayout relativeLayout5 = (RelativeLayout) inflate.findViewById(R.id.share_group);
                final RelativeLayout relativeLayout6 = (RelativeLayout) inflate.findViewById(R.id.sms_group);
                final RelativeLayout relativeLayout7 = (RelativeLayout) inflate.findViewById(R.id.delete_group);
                // Own creations get a fourth action, 3, wired to the delete group that only this
                // layout has.
                relativeLayout4.setOnClickListener(new OwnStatusActionListener(this, relativeLayout4, statusItem2, 0));
                relativeLayout5.setOnClickListener(new OwnStatusActionListener(this, relativeLayout5, statusItem2, 1));
                relativeLayout6.setOnClickListener(new OwnStatusActionListener(this, relativeLayout6, statusItem2, 2));
                relativeLayout7.setOnClickListener(new OwnStatusActionListener(this, relativeLayout7, statusItem2, 3));
                inflate.setOnClickListener(new ListItemClickListener(this, inflate, n, 1));
                return inflate;
            }
            case 2: {
                final RandomStatus randomStatus = (RandomStatus) this.host;
                if (inflate == null) {
                    inflate = randomStatus.getLayoutInflater().inflate(R.layout.status_selection_views, viewGroup, false);
                }
                final StatusItem statusItem3 = (StatusItem) randomStatus.statuses.get(n);
                ((TextView) inflate.findViewById(R.id.status_id)).setText(String.valueOf(statusItem3.id));
                ((TextView) inflate.findViewById(R.id.card_text)).setText(statusItem3.text);
                return inflate;
            }
            case 3: {
                final SearchListActivity searchListActivity = (SearchListActivity) this.host;
                if (inflate == null) {
                    inflate = searchListActivity.getLayoutInflater().inflate(R.layout.status_list_item, viewGroup, false);
                }
                final StatusItem statusItem4 = (StatusItem) searchListActivity.results.get(n);
                ((TextView) inflate.findViewById(R.id.status_text)).setText(statusItem4.text);
                final RelativeLayout relativeLayout8 = (RelativeLayout) inflate.findViewById(R.id.user_favourites_group);
                final RelativeLayout relativeLayout9 = (RelativeLayout) inflate.findViewById(R.id.share_group);
                final RelativeLayout relativeLayout10 = (RelativeLayout) inflate.findViewById(R.id.sms_group);
                relativeLayout8.setOnClickListener(new SearchItemActionListener(this, relativeLayout8, statusItem4, 0));
                relativeLayout9.setOnClickListener(new SearchItemActionListener(this, relativeLayout9, statusItem4, 1));
                relativeLayout10.setOnClickListener(new SearchItemActionListener(this, relativeLayout10, statusItem4, 2));
                // Any bound search row hides the empty-state view; 4 is View.INVISIBLE, so it
                // still takes up layout space.
                searchListActivity.emptyView.setVisibility(View.INVISIBLE);
                return inflate;
            }
            // Mode 4 and any other value land here, rendering like the random screen with id and
            // text but no click listeners.
            default: {
                final StatusActivity statusActivity = (StatusActivity) this.host;
                if (inflate == null) {
                    inflate = statusActivity.getLayoutInflater().inflate(R.layout.status_selection_views, viewGroup, false);
                }
                final StatusItem statusItem5 = (StatusItem) statusActivity.statuses.get(n);
                ((TextView) inflate.findViewById(R.id.status_id)).setText(String.valueOf(statusItem5.id));
                ((TextView) inflate.findViewById(R.id.card_text)).setText(statusItem5.text);
                return inflate;
            }
        }
    }

    /**
     * The layout id given to super is only a default; getView inflates its own layout per mode.
     */
    public StatusListAdapter(final ListActivity listActivity) {
        super(listActivity.activity, R.layout.status_list_item, listActivity.statuses);
        this.mode = 0;
        this.host = listActivity;
    }

    public StatusListAdapter(final OwnCreation ownCreation) {
        super(ownCreation.activity, R.layout.persoanl_status_list_item, ownCreation.statuses);
        this.mode = 1;
        this.host = ownCreation;
    }

    public StatusListAdapter(final RandomStatus randomStatus) {
        super(randomStatus.activity, R.layout.status_selection_views, randomStatus.statuses);
        this.mode = 2;
        this.host = randomStatus;
    }

    public StatusListAdapter(final StatusActivity statusActivity) {
        super(statusActivity.activity, R.layout.status_selection_views, statusActivity.statuses);
        // Any value other than 0 to 3 would select this branch; 4 is used.
        this.mode = 4;
        this.host = statusActivity;
    }
}
