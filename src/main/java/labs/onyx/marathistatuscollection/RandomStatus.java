/*
 * Shows one randomly chosen status as a card in a SwipeFlingAdapterView, with buttons to copy it,
 * favourite it, share it or fetch another. Unlike the list screens, onCreate sets up ads before
 * anything else and does so unconditionally. After onCreate and after each reloadCard, the
 * statuses list holds exactly one item, the same one the status field points to, and the copy,
 * favourite and share methods read that field. reloadCard flings the current card away, swaps in a
 * new random status and notifies the adapter. The back key and non-share menu items go through the
 * rate-us check in MultiHandler.
 */
package labs.onyx.marathistatuscollection;

import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.lorentzos.flingswipe.FlingCardListener;

import app.core.MultiHandler;

import app.db.StatusDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.model.StatusItem;

import observers.GlobalLayoutListener;

import app.adapter.ViewWrapper;

import ui.CardButtonListener;
import app.ui.ScreenInterstitialAdCallback;
import app.ui.StatusListAdapter;

public class RandomStatus extends AppCompatActivity {
    public RandomStatus activity;
    public SwipeFlingAdapterView cardStack;
    /**
     * Backing list for the card stack; onCreate and reloadCard each leave it holding only the
     * current status.
     */
    public ArrayList statuses;
    /**
     * The current card's status, read by copyStatus, toggleFavourite and shareStatus; it is
     * replaced together with the statuses entry.
     */
    public StatusItem status;
    public FloatingActionButton copyButton, retweetButton, favouriteButton, refreshButton;
    public StatusListAdapter cardAdapter;
    public String pendingAction;
    public FrameLayout adContainer;
    public AdView adView;
    public boolean adLoaded = false;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_status);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Random स्टेटस");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = RandomStatus.this;


        // setup admob //

        adContainer = findViewById(R.id.adContainer);

        // The banner container is sized from its adaptive height and the ad is requested before
        // the card stack is even looked up, whatever the content.
        AdSize adSizeInfo = AdSize.adaptive(activity, adContainer);
        int adHeight;
        adHeight = adSizeInfo.getHeightInPixels(activity);
        adContainer.setMinimumHeight(adHeight);
        adView = new AdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 4));

        loadAd();


        cardStack = findViewById(R.id.cardStack);
        copyButton = findViewById(R.id.copyButton);
        favouriteButton = findViewById(R.id.favouriteButton);
        retweetButton = findViewById(R.id.retweetButton);
        refreshButton = findViewById(R.id.refreshButton);

        // The stack is seeded with one random status, and the database is held open only for that
        // query.
        statuses = new ArrayList();
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        status = db.getRandomStatus();
        db.close();
        statuses.add(status);


        // The adapter is built from this activity rather than handed the list.
        cardAdapter = new StatusListAdapter(activity);
        cardStack.setAdapter(cardAdapter);
        cardStack.setClipToPadding(false);
        cardStack.setEnabled(false);
        cardStack.setFlingListener(new ViewWrapper(activity, 10));

        // All four buttons use one listener class, told apart by the index 0 to 3 passed with this
        // activity.
        copyButton.setOnClickListener(new CardButtonListener(activity, 0));

        favouriteButton.setOnClickListener(new CardButtonListener(activity, 1));

        retweetButton.setOnClickListener(new CardButtonListener(activity, 2));

        refreshButton.setOnClickListener(new CardButtonListener(activity, 3));
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)  {
        getMenuInflater().inflate(R.menu.all_menu2,menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        int actionId = item.getItemId();
        // Share acts on the current card's status; any other item, including the up arrow, goes
        // through the rate-us check.
        if(actionId == R.id.action_Share){
            shareStatus();
        }else{
	    MultiHandler handler = new MultiHandler(activity);
	    boolean shouldExit = handler.showRateUsDialog();
	    if(shouldExit){
		finish();
	    }
        }
        return super.onOptionsItemSelected(item);
    }

// Leaves the screen only when the rate-us handler allows it
@Override
public final void onBackPressed() 
	{
	    
	   MultiHandler handler = new MultiHandler(activity);
	   boolean shouldExit = handler.showRateUsDialog();
	   if(shouldExit)
	   {
	      finish();
	   }
	
	}
	

/**
 * Copies the full share message, not just the status text, and replaces the current clip.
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
     * Only adds: a status that is already a favourite is left unchanged, and a toast reports that.
     */
    public final void toggleFavourite() {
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

    public final void shareStatus() {
        String message = "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Subject and chooser title differ from the other screens, but the message body is built
        // the same way.
        intent.putExtra(Intent.EXTRA_SUBJECT, "मराठी स्टेटस");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "मराठी स्टेटस"));
    }

    /**
     * Order matters: the old card is flung out while the adapter still holds it, and only then is
     * the list cleared and refilled with a new random status. notifyDataSetChanged then makes the
     * stack show the new card. objectY keeps the fling at the card's current vertical position.
     */
    public final void reloadCard() {
        // Throw out the current top card unless it is already moving
        FlingCardListener cardListener = cardStack.getTopCardListener();
        if (!cardListener.isAnimationRunning) cardListener.onSelected(false, cardListener.objectY, 200L);
        statuses.clear();
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        status = db.getRandomStatus();
        db.close();
        statuses.add(status);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the consent-aware request as the other screens do, with npa set to 1 only for
     * NON_PERSONALIZED, and loads an interstitial whose callback receives this activity and 2.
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

        InterstitialAd.load(activity, getResources().getString(R.string.banner), adRequest, new ScreenInterstitialAdCallback(this, 2));

    }
}
