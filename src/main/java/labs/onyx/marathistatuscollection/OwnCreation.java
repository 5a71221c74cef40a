/*
 * Lists the statuses the user has written, read through getOwnCreations, and offers copy, share
 * and delete-all. onCreate wires the floating action button to a FabClickListener and fills the
 * list through loadStatuses. Only when that list is non-empty does it set up an adaptive banner
 * container and call loadAd. copyStatus and shareStatus build the same message from the status
 * field, which must be set before either is called. The back key and every menu item other than
 * delete pass through the rate-us check in MultiHandler.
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

import clicks.FabClickListener;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.MultiHandler;

import app.db.StatusDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.model.StatusItem;

import observers.GlobalLayoutListener;

import app.ui.ScreenInterstitialAdCallback;
import app.ui.StatusListAdapter;

public class OwnCreation extends AppCompatActivity {

    public OwnCreation activity;
    public TextView emptyView;
    public String pendingAction;
    public Animation animation;
    /**
     * Item that copyStatus and shareStatus format; both dereference it, so it must be non-null
     * before either runs.
     */
    public StatusItem status;
    /**
     * Replaced by each loadStatuses call; its size decides the empty view and whether onCreate
     * sets up ads.
     */
    public ArrayList statuses;
    public ListView listView;
    public FrameLayout adContainer;
    public AdView adView;
    public boolean adLoaded = false;
    public InterstitialAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("स्टेटस स्वनिर्मिती");
        activity = OwnCreation.this;
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        listView = findViewById(R.id.listview);
        emptyView = findViewById(R.id.emptyView);
        activity = OwnCreation.this;
        FloatingActionButton fab = findViewById(R.id.fab);

        // The click listener receives this activity and the value 5; what a tap does is decided
        // inside that listener.
        fab.setOnClickListener(new FabClickListener(this, 5));
        // Must come before the size check, since statuses is null until loadStatuses assigns it.
        loadStatuses();
        // setup admob //
        if (statuses.size() > 0) {
            // With an empty list no ad container is set up and loadAd never runs, so adView stays
            // null.
            adContainer = findViewById(R.id.adContainer);

            AdSize adSizeInfo = AdSize.adaptive(activity, adContainer);
            int adHeight;
            adHeight = adSizeInfo.getHeightInPixels(activity);
            adContainer.setMinimumHeight(adHeight);
            adView = new AdView(this);
            adContainer.addView(adView);
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 3));

            loadAd();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // This menu is inflated on every call, so the delete action is always offered here.
        getMenuInflater().inflate(R.menu.all_menu, menu);
        return true;
    }


/*
 * Called when an item of the action bar is clicked
 */
@Override
public final boolean onOptionsItemSelected(MenuItem item) 
	{
        int id = item.getItemId();

        if (id == R.id.action_delete) 
	{
		// Emptiness is read from emptyView, which loadStatuses shows exactly when statuses is
		// empty.
		if(emptyView.getVisibility() == View.VISIBLE)
	    {
		Toast.makeText(activity, "सर्व स्टेटस आधीच delete केले आहेत.", Toast.LENGTH_SHORT).show();
	    }
	    else
	    {
		// Removes every row of the OwnCreation table, with no WHERE clause and no confirmation,
		// then reloads so the empty view appears.
		StatusDatabase db = StatusDatabase.getInstance(activity);
		db.open();
		((SQLiteDatabase) db.database).execSQL("DELETE FROM OwnCreation");
		db.close();
		Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show();
		loadStatuses();
	    }
        }
	else 
	{
		// Any other item, including the up arrow, finishes the activity only when the rate-us
		// check returns true.
		MultiHandler rateHandle = new MultiHandler(activity);
		boolean showDialog = rateHandle.showRateUsDialog();
		if(showDialog)
		{
			finish();
		}
        }

        // The superclass still receives the item after the handling above.
        return super.onOptionsItemSelected(item);
    }


// Leaves the screen only when the rate-us handler allows it
@Override
public final void onBackPressed() 
	{
		MultiHandler rateHandle = new MultiHandler(OwnCreation.this);
		boolean showDialog = rateHandle.showRateUsDialog();
		if(showDialog)
		{
			finish();
		}
	}
	
/**
 * Copies the formatted message (header, text, promotion line and playstoreLink) rather than the
 * bare status text, and replaces the current clip.
 */
public final void copyStatus() {
        String message = "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Recent", message);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the same message as copyStatus and sends it through a chooser, so the user picks the
     * target app each time.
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

    /**
     * Keeps the database open only for getOwnCreations. The adapter is built from this activity
     * and recreated on every reload, and the size is logged before the empty view is toggled.
     */
    public final void loadStatuses() {
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        statuses = db.getOwnCreations();
        db.close();
        StatusListAdapter adapter = new StatusListAdapter(OwnCreation.this);
        listView.setAdapter(adapter);
        Log.d("size", String.valueOf(statuses.size()));
        if (statuses.size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same request logic as the other screens: NON_PERSONALIZED consent adds an extras
     * bundle with npa set to 1, and any other status sends a plain request. The interstitial
     * callback receives this activity and 1.
     */
    public final void loadAd(){
        // Request an ad.

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());

        AdRequest adRequest;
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

        InterstitialAd.load(activity, getResources().getString(R.string.banner), adRequest, new ScreenInterstitialAdCallback(this, 1));

    }


}
