/*
 * Backs the status lists on five screens with one ArrayAdapter. The constructor used fixes mode
 * and the host activity, and each overridden method switches on mode to read that host's list.
 * getCount and getItem re-read the host's list field on every call, so they follow a list the host
 * reassigns, while the superclass keeps the list passed at construction. getView inflates a row
 * only when none is recycled and fills it from the item at that position. On the list,
 * own-creation and search screens, it also attaches fresh action listeners that capture that item.
 */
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

public final class StatusListAdapter extends ArrayAdapter {
    // Owning screen: 0 list, 1 own creations, 2 random, 3 search, otherwise status
    public final int mode;
    /**
     * Each constructor pairs its host type with a fixed mode, so the casts in every branch match
     * the stored host.
     */
    public final AppCompatActivity host;

    /**
     * The search constructor sets mode 3 with status_list_item rows; the context comes from the
     * host's activity field.
     */
    public StatusListAdapter(final SearchListActivity searchListActivity) {
        super(searchListActivity.activity, R.layout.status_list_item, searchListActivity.results);
        this.mode = 3;
        this.host = searchListActivity;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0: {
                final ListActivity listActivity = (ListActivity) this.host;
                ArrayList<StatusItem> statuses;
                // A null list counts as 0 rows, so the list view asks for no rows. That is what
                // keeps getView, which reads the list without a null check, from being reached.
                if ((statuses = listActivity.statuses) != null) {
                    return statuses.size();
                }
                break;
            }
            case 1: {
                final OwnCreation ownCreation = (OwnCreation) this.host;
                ArrayList<StatusItem> statuses;
                if ((statuses = ownCreation.statuses) != null) {
                    return statuses.size();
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
                ArrayList<StatusItem> statuses;
                if ((statuses = statusActivity.statuses) != null) {
                    return statuses.size();
                }
                break;
            }
        }
        // Reached only when the chosen host's list is null.
        return 0;
    }
    
    @Override
    public final Object getItem(final int position) {
        switch (this.mode) {
            case 0: {
                // A null list gives a null item. A non-null list still throws
                // IndexOutOfBoundsException for a position outside 0 to size minus 1.
                final ArrayList<StatusItem> statuses = ((ListActivity) this.host).statuses;
                StatusItem statusItem;
                if (statuses != null) {
                    statusItem = statuses.get(position);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
            case 1: {
                final ArrayList<StatusItem> statuses = ((OwnCreation) this.host).statuses;
                StatusItem statusItem;
                if (statuses != null) {
                    statusItem = statuses.get(position);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
            case 2: {
                final ArrayList<StatusItem> statuses = ((RandomStatus) this.host).statuses;
                StatusItem statusItem;
                if (statuses != null) {
                    statusItem = statuses.get(position);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
            case 3: {
                final ArrayList<StatusItem> results = ((SearchListActivity) this.host).results;
                StatusItem statusItem;
                if (results != null) {
                    statusItem = results.get(position);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
            default: {
                final ArrayList<StatusItem> statuses = ((StatusActivity) this.host).statuses;
                StatusItem statusItem;
                if (statuses != null) {
                    statusItem = statuses.get(position);
                }
                else {
                    statusItem = null;
                }
                return statusItem;
            }
        }
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        switch (this.mode) {
            case 0: {
                final ListActivity listActivity = (ListActivity) this.host;
                // Rows are recycled: a row is inflated only when none is passed in, so the text
                // and listeners below are set on each bind to show the current item.
                if (convertView == null) {
                    convertView = listActivity.getLayoutInflater().inflate(R.layout.status_list_item, parent, false);
                }
                final StatusItem statusItem = (StatusItem) listActivity.statuses.get(position);
                ((TextView) convertView.findViewById(R.id.status_text)).setText(statusItem.text);
                final RelativeLayout userFavouritesGroup = convertView.findViewById(R.id.user_favourites_group);
                final RelativeLayout shareGroup = convertView.findViewById(R.id.share_group);
                final RelativeLayout smsGroup = convertView.findViewById(R.id.sms_group);
                // On the favourites screen, the first two buttons are relabelled Share and Delete
                // with matching icons. The ClickHandler indexes stay 0, 1 and 2; only the labels
                // and icons change.
                if (listActivity.showFavourites) {
                    final TextView favouritesText = convertView.findViewById(R.id.text_favourites);
                    final TextView shareText = convertView.findViewById(R.id.text_share);
                    final ImageView favouriteImage = convertView.findViewById(R.id.image_favourite);
                    final ImageView shareImage = convertView.findViewById(R.id.image_share);
                    favouritesText.setText("Share");
                    shareText.setText("Delete");
                    favouriteImage.setImageResource(R.drawable.ic_share_white_24dp);
                    shareImage.setImageResource(R.drawable.ic_delete_white_24dp);
                }
                // New listeners are made on every bind, so each captures the item at this position
                // rather than the item a recycled row last showed.
                userFavouritesGroup.setOnClickListener(new ClickHandler(this, userFavouritesGroup, statusItem, 0));
                shareGroup.setOnClickListener(new ClickHandler(this, shareGroup, statusItem, 1));
                smsGroup.setOnClickListener(new ClickHandler(this, smsGroup, statusItem, 2));
                // The whole row gets its own listener, carrying the position and the mode 0 tag.
                convertView.setOnClickListener(new ListItemClickListener(this, convertView, position, 0));
                return convertView;
            }
            case 1: {
                final OwnCreation ownCreation = (OwnCreation) this.host;
                if (convertView == null) {
                    // Own creations use a separate row layout that has a serial number and a
                    // fourth, delete action.
                    convertView = ownCreation.getLayoutInflater().inflate(R.layout.persoanl_status_list_item, parent, false);
                }
                final StatusItem statusItem = (StatusItem) ownCreation.statuses.get(position);
                final TextView statusText = convertView.findViewById(R.id.status_text);
                final TextView serialNumberText = convertView.findViewById(R.id.sr_no);
                statusText.setText(statusItem.text);
                // The serial number is one-based: position 0 shows 1 and position 9 shows 10.
                serialNumberText.setText(String.valueOf(position + 1));
                final RelativeLayout userFavouritesGroup = convertView.findViewById(R.id.user_favourites_group);
                final RelativeLayout shareGroup = convertView.findViewById(R.id.share_group);
                final RelativeLayout smsGroup = convertView.findViewById(R.id.sms_group);
                final RelativeLayout deleteGroup = convertView.findViewById(R.id.delete_group);
                userFavouritesGroup.setOnClickListener(new OwnStatusActionListener(this, userFavouritesGroup, statusItem, 0));
                shareGroup.setOnClickListener(new OwnStatusActionListener(this, shareGroup, statusItem, 1));
                smsGroup.setOnClickListener(new OwnStatusActionListener(this, smsGroup, statusItem, 2));
                // Action 3 goes to the delete group, which only this layout has.
                deleteGroup.setOnClickListener(new OwnStatusActionListener(this, deleteGroup, statusItem, 3));
                convertView.setOnClickListener(new ListItemClickListener(this, convertView, position, 1));
                return convertView;
            }
            case 2: {
                final RandomStatus randomStatus = (RandomStatus) this.host;
                if (convertView == null) {
                    // The random and status screens share status_selection_views. Their rows show
                    // the numeric id and the text, and get no listeners here.
                    convertView = randomStatus.getLayoutInflater().inflate(R.layout.status_selection_views, parent, false);
                }
                final StatusItem statusItem = (StatusItem) randomStatus.statuses.get(position);
                ((TextView) convertView.findViewById(R.id.status_id)).setText(String.valueOf(statusItem.id));
                ((TextView) convertView.findViewById(R.id.card_text)).setText(statusItem.text);
                return convertView;
            }
            case 3: {
                final SearchListActivity searchListActivity = (SearchListActivity) this.host;
                if (convertView == null) {
                    convertView = searchListActivity.getLayoutInflater().inflate(R.layout.status_list_item, parent, false);
                }
                final StatusItem statusItem = (StatusItem) searchListActivity.results.get(position);
                ((TextView) convertView.findViewById(R.id.status_text)).setText(statusItem.text);
                final RelativeLayout userFavouritesGroup = convertView.findViewById(R.id.user_favourites_group);
                final RelativeLayout shareGroup = convertView.findViewById(R.id.share_group);
                final RelativeLayout smsGroup = convertView.findViewById(R.id.sms_group);
                // Search rows use SearchItemActionListener for the same three actions the list
                // screen offers.
                userFavouritesGroup.setOnClickListener(new SearchItemActionListener(this, userFavouritesGroup, statusItem, 0));
                shareGroup.setOnClickListener(new SearchItemActionListener(this, shareGroup, statusItem, 1));
                smsGroup.setOnClickListener(new SearchItemActionListener(this, smsGroup, statusItem, 2));
                // Any bound search row hides the empty-state view; invisible, it still takes up
                // layout space.
                searchListActivity.emptyView.setVisibility(View.INVISIBLE);
                return convertView;
            }
            default: {
                final StatusActivity statusActivity = (StatusActivity) this.host;
                if (convertView == null) {
                    convertView = statusActivity.getLayoutInflater().inflate(R.layout.status_selection_views, parent, false);
                }
                // The default branch covers mode 4 from the StatusActivity constructor and binds
                // rows the same way as the random screen.
                final StatusItem statusItem = (StatusItem) statusActivity.statuses.get(position);
                ((TextView) convertView.findViewById(R.id.status_id)).setText(String.valueOf(statusItem.id));
                ((TextView) convertView.findViewById(R.id.card_text)).setText(statusItem.text);
                return convertView;
            }
        }
    }

    /**
     * The list screen constructor sets mode 0 with status_list_item rows.
     */
    public StatusListAdapter(final ListActivity listActivity) {
        super(listActivity.activity, R.layout.status_list_item, listActivity.statuses);
        this.mode = 0;
        this.host = listActivity;
    }

    /**
     * The own-creation constructor sets mode 1 with persoanl_status_list_item rows.
     */
    public StatusListAdapter(final OwnCreation ownCreation) {
        super(ownCreation.activity, R.layout.persoanl_status_list_item, ownCreation.statuses);
        this.mode = 1;
        this.host = ownCreation;
    }

    /**
     * The random screen constructor sets mode 2 with status_selection_views rows.
     */
    public StatusListAdapter(final RandomStatus randomStatus) {
        super(randomStatus.activity, R.layout.status_selection_views, randomStatus.statuses);
        this.mode = 2;
        this.host = randomStatus;
    }

    /**
     * The status screen constructor sets mode 4, which no case names, so every method takes the
     * default branch for it.
     */
    public StatusListAdapter(final StatusActivity statusActivity) {
        super(statusActivity.activity, R.layout.status_selection_views, statusActivity.statuses);
        this.mode = 4;
        this.host = statusActivity;
    }
}
