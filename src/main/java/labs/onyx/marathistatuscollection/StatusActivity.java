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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.lorentzos.flingswipe.FlingCardListener;

import app.core.MultiHandler;

import app.db.StatusDatabase;

import java.util.ArrayList;
import java.util.Objects;

import app.model.StatusItem;

import app.prompt.PromptCounter;

import app.ui.ScreenInterstitialAdCallback;
import app.ui.StatusListAdapter;

import swipe.SwipeListener;

/**
 * Status cards: opened with extra "type" ("daily" with title, description and StatusID; "prakar"
 * with title, categoryid and pos; "favourite" or "own" with title and pos). Shows the status at
 * pos first and moves to the next one (back to the first after the last) on the next button or a
 * swipe; favourite, copy and share act on the card shown.
 */
public class StatusActivity extends AppCompatActivity implements SwipeListener {

    public StatusActivity activity;
    public SwipeFlingAdapterView swipeView;
    // The card shown: the adapter's list, always the one current status
    public ArrayList<StatusItem> statuses;
    // The whole list the screen was opened for, and the place of the card shown in it
    public ArrayList<StatusItem> allStatuses;
    public int position;
    public StatusItem status;
    public String type, pendingAction = "";
    public FloatingActionButton favouriteButton, copyButton, shareButton, nextButton;
    public StatusListAdapter cardAdapter;
    public InterstitialAd interstitialAd;
    // The next button moves on at once while its card is still flying out; each such card's leaving
    // (removeFirstItem) then only redraws. A card swiped by hand moves on when it has left.
    public int movedAhead;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        activity = StatusActivity.this;

        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("pos", 0);
        // "daily" builds a one-item list from the extras. StatusID defaults to 1, and description
        // may be null.
        if ("daily".equals(type)) {
            allStatuses = new ArrayList<>();
            allStatuses.add(new StatusItem(getIntent().getIntExtra("StatusID", 1), getIntent().getStringExtra("description")));
        } else {
            StatusDatabase db = StatusDatabase.getInstance(activity);
            db.open();
            if ("prakar".equals(type)) {
                allStatuses = db.getStatusesByCategory(getIntent().getIntExtra("categoryid", 1));
            } else if ("favourite".equals(type)) {
                allStatuses = db.getFavourites();
            } else {
                allStatuses = db.getOwnCreations();
            }
            db.close();
        }
        // An empty list, such as no favourites yet, closes the screen. The return keeps the code
        // below from running, and moveToNext's modulo would divide by zero.
        if (allStatuses.isEmpty()) {
            finish();
            return;
        }
        // An out-of-range pos falls back to the first card. For example, pos 5 with 3 statuses
        // starts at 0.
        if (position < 0 || position >= allStatuses.size()) {
            position = 0;
        }
        status = allStatuses.get(position);
        statuses = new ArrayList<>();
        statuses.add(status);

        loadAd();

        swipeView = findViewById(R.id.swipeView);
        favouriteButton = findViewById(R.id.favouriteButton);
        copyButton = findViewById(R.id.copyButton);
        shareButton = findViewById(R.id.shareButton);
        nextButton = findViewById(R.id.nextButton);

        cardAdapter = new StatusListAdapter(this);
        swipeView.setAdapter(cardAdapter);
        swipeView.setClipToPadding(false);
        // This activity receives removeFirstItem and the swipe callbacks.
        swipeView.setFlingListener(this);

        // Own creations live in their own table, so they cannot be marked favourite.
        if ("own".equals(type)) {
            favouriteButton.setVisibility(View.GONE);
        }
        favouriteButton.setOnClickListener(v -> onCardButton("fav"));
        copyButton.setOnClickListener(v -> onCardButton("copy"));
        shareButton.setOnClickListener(v -> onCardButton("share"));
        nextButton.setOnClickListener(v -> onCardButton("next"));
    }

    // Gated like the other screens: when a prompt is due and an ad is loaded, the ad shows and the
    // word waits in pendingAction for the ad to close; otherwise the action runs at once.
    public final void onCardButton(String word) {
        if (!PromptCounter.instance.shouldPrompt()) {
            runAction(word);
        } else if (interstitialAd != null) {
            // Stored before show, so it is in place when the ad closes.
            pendingAction = word;
            interstitialAd.show(activity);
        } else {
            // A prompt is due but no ad is ready: start loading one for next time, and don't make
            // the user wait.
            loadAd();
            runAction(word);
        }
    }

    public final void runAction(String word) {
        switch (word) {
            case "fav" -> toggleFavourite();
            case "copy" -> copyStatus();
            case "share" -> shareStatus();
            default -> {
                FlingCardListener topCardListener = swipeView.getTopCardListener();
                // If a card is already flying, no second fling starts. The move below still counts
                // in movedAhead, so that flight's removeFirstItem only redraws.
                if (!topCardListener.isAnimationRunning) {
                    topCardListener.onSelected(false, topCardListener.objectY, 200L);
                }
                showNextStatus();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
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

    public final void showNextStatus() {
        moveToNext();
        // Counted after the move, so the leaving card's removeFirstItem knows it has nothing left
        // to do. For example, two quick taps give movedAhead 2, and the two removals only redraw.
        movedAhead++;
    }

    public final void moveToNext() {
        // Wraps around: with 3 statuses, position 2 goes to 0. Size is at least 1, because
        // onCreate finishes on an empty list.
        position = (position + 1) % allStatuses.size();
        status = allStatuses.get(position);
        // Cleared and refilled rather than replaced, so statuses stays the same list object and
        // always holds exactly one item.
        statuses.clear();
        statuses.add(status);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void removeFirstItem() {
        Log.d("LIST", "removed object!");
        // A positive count means this card's move already happened when Next was tapped.
        if (movedAhead > 0) {
            movedAhead--;
            cardAdapter.notifyDataSetChanged();
        } else {
            // A card swiped by hand moves on only now, once it has left.
            moveToNext();
        }
    }

    @Override
    public final void onSwipeLeft() {
        // Direction makes no difference. Both only log, and the move happens in removeFirstItem.
        Log.d("swipe", "left");
    }

    @Override
    public final void onSwipeRight() {
        Log.d("swipe", "Right");
    }

    public final void toggleFavourite() {
        StatusDatabase db = StatusDatabase.getInstance(activity);
        db.open();
        // Checking first means the same id is never added twice.
        if (!db.isFavourite(status.id)) {
            db.addFavourite(status.id);
            Toast.makeText(activity, "स्टेटस Favourite मध्ये Add केला.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", Toast.LENGTH_SHORT).show();
        }
        db.close();
    }

    public final void copyStatus() {
        String message = statusMessage();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Recent", message);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    public final void shareStatus() {
        String message = statusMessage();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Status Collection");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "Marathi Status Collection"));
    }

    // The status shown with the app's store link, as copy and share send it
    public final String statusMessage() {
        return "मराठी स्टेटस : \n\n" +
                status.text + "\n\n" +
                "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " +
                getResources().getString(R.string.playstoreLink);
    }

    public final void loadAd() {
        // Request an ad.

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());

        AdRequest adRequest;
        // Only NON_PERSONALIZED adds npa=1. Any other status, UNKNOWN included, sends a plain
        // request.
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

        // The load is asynchronous. Until interstitialAd is set, onCardButton runs actions at once
        // and asks for another ad.
        InterstitialAd.load(activity, getResources().getString(R.string.banner), adRequest, new ScreenInterstitialAdCallback(this, 4));

    }
}
