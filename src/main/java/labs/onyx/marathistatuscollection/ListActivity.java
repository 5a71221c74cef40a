/*
 * Shows a list of statuses in one of two modes chosen by the launching intent: favourites, or the
 * statuses of one category. onCreate reads the mode, calls loadStatuses to fill the statuses field
 * from StatusDatabase, and sets up an adaptive banner container and calls loadAd only when that
 * list is non-empty. The share, copy and bookmark methods all act on the status field, so it must
 * point at the chosen item before they run. The delete action clears favourites and reloads the
 * list, while other menu items and the back key go through the rate-us check in MultiHandler.
 */
package labs.onyx.marathistatuscollection;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.core.MultiHandler;

import app.db.StatusDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.model.StatusItem;

import observers.GlobalLayoutListener;

import app.ui.ScreenInterstitialAdCallback;
import app.ui.StatusListAdapter;

public class ListActivity extends AppCompatActivity {

    /**
     * Holds this activity so toasts and database calls can use it as a Context; it is set early in
     * onCreate, before anything reads it.
     */
    public ListActivity activity;
    /**
     * Category to query when not in favourites mode; it is 1 when the intent carries no categoryid
     * extra.
     */
    public int categoryId;
    public TextView emptyView;
    public String categoryName, pendingAction;
    public Animation animation;
    /**
     * Item that the share, copy and bookmark methods format; each of them dereferences it, so it
     * must be non-null before any of them is called.
     */
    public StatusItem status;
    /**
     * Raw list that each loadStatuses call replaces; its size decides whether the empty view shows
     * and whether ads are set up.
     */
    public ArrayList statuses;
    public ListView listView;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * showFavourites fixes the mode for the activity's lifetime: it picks the query, the title,
     * whether a menu is inflated and what shareOrBookmark does.
     */
    public boolean adLoaded = false, showFavourites;
    public InterstitialAd interstitialAd;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);       
        activity = ListActivity.this;
        animation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.emptyView);
        // A missing displayfav extra reads as false, so the category branch is the default.
        showFavourites = getIntent().getBooleanExtra("displayfav", false);
        if (showFavourites) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Favourite स्टेटस");
        } else {
            categoryName = getIntent().getStringExtra("category");
            categoryId = getIntent().getIntExtra("categoryid", 1);
            Log.d("categoryid", String.valueOf(categoryId));
            Objects.requireNonNull(getSupportActionBar()).setTitle(categoryName + " स्टेटस");
        }
        // Must run before the size check below, because statuses stays null until loadStatuses
        // assigns it.
        loadStatuses();
        // setup admob //
        if (statuses.size() > 0) {
            // Ads are set up only for a non-empty list; with no items, adContainer and adView stay
            // null and loadAd never runs.
            adContainer = findViewById(R.id.adContainer);

            // The adaptive size is computed against the container, and its pixel height is
            // reserved as the container's minimum height before the AdView is added.
            AdSize adSizeInfo = AdSize.adaptive(activity, adContainer);

            int adHeight;

            adHeight = adSizeInfo.getHeightInPixels(activity);

            adContainer.setMinimumHeight(adHeight);

            adView = new AdView(this);

            adContainer.addView(adView);

	adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));
           
            loadAd();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu, and with it the delete action, is inflated only in favourites mode; the method
        // returns true in both modes.
        if (showFavourites) {
            getMenuInflater().inflate(R.menu.all_menu, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Emptiness is read from emptyView, which loadStatuses shows exactly when statuses is
        // empty.
        if (id == R.id.action_delete) {
            if (emptyView.getVisibility() == View.VISIBLE) {
                Toast.makeText(activity, "सर्व favourite स्टेटस आधीच delete केले आहेत.", Toast.LENGTH_SHORT).show();
            } else {
                // Favourites are cleared by setting bookmark to 0 on every row with a positive
                // bookmark, so no rows are deleted; loadStatuses then re-queries so the list and
                // the empty view update.
                StatusDatabase db = StatusDatabase.getInstance(activity);
                db.open();
                ((SQLiteDatabase) db.database).execSQL("UPDATE Status SET bookmark = 0 WHERE bookmark>0");
                db.close();
                Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show();
                loadStatuses();
            }
        } else {
	    // Every other item, including the up arrow, goes through the same rate-us check as the
	    // back key and finishes the activity only when it returns true.
	    MultiHandler handler = new MultiHandler(activity);
	    boolean shouldExit = handler.showRateUsDialog();
	    if(shouldExit)
	    {
		finish();
	    }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * In favourites mode the item is already a favourite, so it is shared. Otherwise it is added
     * to favourites unless isFavourite already reports it, so duplicates are never added, and a
     * toast says which case applied.
     */
    public final void shareOrBookmark() {
        if (showFavourites) {
            // The message is a header line, the status text, a blank line, then a promotion line
            // ending with the playstoreLink string resource.
            String message = "मराठी स्टेटस : \n\n" +
                        status.text + "\n\n" +
                        "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                        getResources().getString(R.string.playstoreLink);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Status Collection");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Marathi Status Collection"));
        } else {
            StatusDatabase db = StatusDatabase.getInstance(activity);
            db.open();
            if (!db.isFavourite(status.id)) {
                db.addFavourite(status.id);
                Toast.makeText(activity, "स्टेटस Favourite मध्ये Add केला.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", Toast.LENGTH_SHORT).show();
            }
            db.close();
        }
    }

// Leaves the screen only when the rate-us handler allows it
@Override
public final void onBackPressed() 
	{
		MultiHandler handler = new MultiHandler(ListActivity.this);
		boolean shouldExit = handler.showRateUsDialog();
		if(shouldExit)
		{
			finish();
		}
	}

    /**
     * Unlike shareOrBookmark, this shares in both modes, with the same message layout, through a
     * chooser.
     */
    public final void shareStatus() {
        String message = "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Status Collection");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Marathi Status Collection"));
    }

    public final void copyStatus() {
        String message = "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
        // Copies the full share message rather than the bare status text, and replaces the current
        // clip.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Recent", message);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Queries favourites or the category's statuses according to showFavourites, keeping the
     * database open only for the query. A new StatusListAdapter is built from this activity rather
     * than handed the list, so it is recreated after the field is replaced. INVISIBLE, unlike
     * GONE, keeps the empty view's layout space.
     */
    public final void loadStatuses() {
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        if (showFavourites) {
            statuses = db.getFavourites();
        } else {
            statuses = db.getStatusesByCategory(categoryId);
        }
        db.close();
        StatusListAdapter adapter = new StatusListAdapter(ListActivity.this);
        listView.setAdapter(adapter);
        if (statuses.size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an ad request that follows the stored consent status, then starts an interstitial
     * load whose callback receives this activity and 0.
     */
    public final void loadAd(){
        // Request an ad.

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());

        AdRequest adRequest;
        // A NON_PERSONALIZED status adds an extras bundle with npa set to 1; every other status
        // sends the plain request.
        if(consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED){

            Log.d("MyConsent", "NON_PERSONALIZED");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addNetworkExtras(extras);
            adRequest = new AdRequest(adRequestBuilder);
        }else{
            Log.d("MyConsent", "PERSONALIZED");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = new AdRequest(adRequestBuilder);
        }

        InterstitialAd.load(activity, getResources().getString(R.string.banner), adRequest, new ScreenInterstitialAdCallback(this, 0));

    }
}
