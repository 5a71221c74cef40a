/*
 * Builds the search screen from the intent's word, queries the shared database once in onCreate
 * and starts an interstitial load. A row's button stores the chosen StatusItem in status;
 * copyStatus, shareStatus and addToFavourites then act on it, either at once or after the ad
 * closes, with pendingAction naming the waiting one. Back and the toolbar's up arrow both leave
 * only when the rate-us handler returns true.
 */
package labs.onyx.marathistatuscollection;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.core.MultiHandler;

import app.db.StatusDatabase;

import java.util.ArrayList;
import java.util.Objects;

import app.model.StatusItem;

import app.ui.ScreenInterstitialAdCallback;
import app.ui.StatusListAdapter;

/**
 * Search results: every status whose text contains the word given in extra "search", with copy,
 * favourite and share on each row (app.ui.SearchItemActionListener); the empty view shows when
 * nothing matches.
 */
public class SearchListActivity extends AppCompatActivity {

    public SearchListActivity activity;
    public TextView emptyView;
    /**
     * Empty until a row button shows an ad and records its waiting action here.
     */
    public String searchWord, pendingAction = "";
    public Animation animation;
    /**
     * The row last tapped; it must be set before the copy, share or favourite methods run.
     */
    public StatusItem status;
    /**
     * Filled by loadResults before the adapter is built; an empty list makes the empty view
     * visible.
     */
    public ArrayList<StatusItem> results;
    public ListView listView;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        activity = SearchListActivity.this;
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.emptyView);
        searchWord = getIntent().getStringExtra("search");
        // A missing extra becomes an empty word, so the title and loadResults never see null.
        if (searchWord == null) {
            searchWord = "";
        }
        getSupportActionBar().setTitle("शोध : " + searchWord);
        loadResults();
        loadAd();
    }

    public final void loadResults() {
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        // An empty word skips the database and yields no results.
        results = searchWord.isEmpty() ? new ArrayList<>() : db.searchStatuses(searchWord);
        db.close();
        // A new adapter on each call, built after results is set.
        StatusListAdapter adapter = new StatusListAdapter(SearchListActivity.this);
        listView.setAdapter(adapter);
        if (results.size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just up, goes through the same back handling.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Leaves the screen only when the rate-us handler allows it
    @Override
    public final void onBackPressed() {
        MultiHandler handler = new MultiHandler(activity);
        boolean shouldExit = handler.showRateUsDialog();
        if (shouldExit) {
            finish();
        }
    }

    public final void addToFavourites() {
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        // Checked first, so a second tap on the same status only shows the already-present toast.
        if (!db.isFavourite(status.id)) {
            db.addFavourite(status.id);
            Toast.makeText(activity, "स्टेटस Favourite मध्ये Add केला.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", Toast.LENGTH_SHORT).show();
        }
        // Closed after either branch; the helper stays shared for later opens.
        db.close();
    }

    public final void shareStatus() {
        String message = statusMessage();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Status Collection");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Marathi Status Collection"));
    }

    public final void copyStatus() {
        String message = statusMessage();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Recent", message);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    // The chosen row's status with the app's store link, as copy and share send it
    public final String statusMessage() {
        // Example: status text "Hi" gives the header line, a blank line, "Hi", a blank line, then
        // the line ending in playstoreLink.
        return "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
    }

    public final void loadAd() {
        // Request an ad.

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());

        AdRequest adRequest;
        // Non-personalized consent adds network extra npa=1 to the request; any other status,
        // including unknown, sends a plain request.
        if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {

            Log.d("MyConsent", "NON_PERSONALIZED");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addNetworkExtras(extras);
            adRequest = new AdRequest(adRequestBuilder);
        } else {
            Log.d("MyConsent", "PERSONALIZED");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = new AdRequest(adRequestBuilder);
        }

        // Uses the string resource banner as the ad unit; the result goes to
        // ScreenInterstitialAdCallback with kind 3.
        InterstitialAd.load(activity, getResources().getString(R.string.banner), adRequest, new ScreenInterstitialAdCallback(this, 3));

    }
}
