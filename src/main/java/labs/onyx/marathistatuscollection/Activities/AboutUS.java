/*
 * Builds an about screen with a toolbar that has an up arrow, a version label read from the
 * package manager, and nine views that each hand their clicks to an AboutClickListener holding its
 * own index. The options menu offers a rating dialog and a plain-text share chooser. Every other
 * menu item, the up arrow included, follows the same path as the back key. A popup layout and a
 * scroll view work as two overlay levels: back hides the popup first, then the scroll view, and
 * only then leaves the screen. All view fields are public and are filled in onCreate, so they stay
 * null until it has run.
 */
package labs.onyx.marathistatuscollection.Activities;

import labs.onyx.marathistatuscollection.R;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.CancelClickListener;

import listeners.AboutClickListener;

import app.core.MultiHandler;

import app.prompt.RatingDialogListener;

public class AboutUS extends AppCompatActivity {

    /**
     * Self-reference set in onCreate; onOptionsItemSelected and the version lookup go through it
     * instead of using this directly.
     */
    public AboutUS aboutActivity;

    public CoordinatorLayout coordinatorLayout;
    public ImageView logoImage;
    /**
     * Rows looked up in onCreate, each bound to an AboutClickListener with indices 3 through 8.
     */
    public LinearLayout linksRow, rateRow, shareRow, feedbackRow, homeRow, privacyRow;
    public Button popupCloseButton, linksCloseButton;
    public RelativeLayout popupLayout;
    /**
     * versionText shows the package version or nothing; linksText receives the movement method set
     * in onCreate.
     */
    public TextView versionText,linksText;
    public ScrollView scrollView;
    /**
     * Both are loaded in onCreate from the application context, using the blink and slide_down
     * animation resources.
     */
    public Animation enterAnimation,exitAnimation;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_about_us);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The action bar can be null, so the up arrow is enabled only when one exists; its tap
        // reaches onOptionsItemSelected and falls into the final else branch.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        aboutActivity = AboutUS.this;

        enterAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.blink);
        exitAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.slide_down);

        coordinatorLayout = findViewById(R.id.about_coordinator);

        logoImage = findViewById(R.id.about_logo);

        linksRow = findViewById(R.id.about_links_row);

        popupCloseButton = findViewById(R.id.popup_close);
        linksCloseButton = findViewById(R.id.links_close);

        versionText = findViewById(R.id.version_text);

        rateRow = findViewById(R.id.about_rate_row);
        shareRow = findViewById(R.id.about_share_row);
        feedbackRow = findViewById(R.id.about_feedback_row);
        homeRow = findViewById(R.id.about_home_row);
        privacyRow = findViewById(R.id.about_privacy_row);

        popupLayout = findViewById(R.id.popup_layout);
        linksText = findViewById(R.id.links_text);

        scrollView = findViewById(R.id.scroll_view);

        linksText.setMovementMethod(new ScrollingMovementMethod());
        // LinkMovementMethod lets taps on links inside linksText be handled as link clicks.
        linksText.setMovementMethod(LinkMovementMethod.getInstance());


        try {

            // Flags 0 request the basic package info only; a versionName of "1.2" produces the
            // label "Version 1.2".
            String versionName = aboutActivity.getPackageManager().getPackageInfo(aboutActivity.getPackageName(),0).versionName;
            String versionString = "Version " + versionName;
            versionText.setText(versionString);

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label is cleared rather than left showing whatever
            // the layout put there.
            versionText.setText("");
        }

        // each view gets its own listener; the index selects the action
        logoImage.setOnClickListener(new AboutClickListener(this, 0));

        // The close buttons take indices 1 and 2; each index must stay unique across the nine
        // views, because the listener picks its action from it.
        popupCloseButton.setOnClickListener(new AboutClickListener(this, 1));
        linksCloseButton.setOnClickListener(new AboutClickListener(this, 2));

        // The index given to each row's listener picks its action in AboutClickListener.
        linksRow.setOnClickListener(new AboutClickListener(this, 3));
        rateRow.setOnClickListener(new AboutClickListener(this, 4));
        shareRow.setOnClickListener(new AboutClickListener(this, 5));
        feedbackRow.setOnClickListener(new AboutClickListener(this, 6));
        homeRow.setOnClickListener(new AboutClickListener(this, 7));
        privacyRow.setOnClickListener(new AboutClickListener(this, 8));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        AboutUS activity = aboutActivity;

        // A MultiHandler is built on every selection, but only the rate branch passes it on, to
        // the dialog's positive listener.
        MultiHandler multiHandler = new MultiHandler(activity);

        if (id == R.id.action_rate) {

            // The title, icon, message and buttons are written straight into the builder's
            // AlertParams, which create() reads when it assembles the dialog.
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

            AlertController.AlertParams alert = dialog.params;

            alert.title = "Rate US";
            alert.iconId = R.drawable.ic_rate;
            // The app name comes from resources, so the message follows any renaming of the string
            // resource.
            String dialogMessage = "Please take a moment to rate '" + activity.getResources().getString(R.string.app_name) + "'.\n\nThanks for your support! \u263a\ufe0f";
            alert.message = dialogMessage;

            // The positive button hands a tap to RatingDialogListener with index 0 and the shared
            // MultiHandler; "Later" goes to CancelClickListener with index 3.
            RatingDialogListener ratingDialogListener = new RatingDialogListener(multiHandler, 0);

            alert.positiveText = "Rate Now";
            alert.positiveListener = ratingDialogListener;

            CancelClickListener clickLater = new CancelClickListener(3);

            alert.negativeText = "Later";
            alert.negativeListener = clickLater;

            dialog.create().show();

        } else if (id == R.id.action_share_app) {

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // With ACTION_SEND and type text/plain, only apps that accept shared text are listed.
            sendIntent.setType("text/plain");

            // A fixed message with the share_link resource added at its end; the subject below
            // carries the app name.
            String shareMessage = "\u096a\u096b\u0966\u0966+ \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0935 \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u0938\u0902\u0917\u094d\u0930\u0939, \u0916\u093e\u0938 \u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940.\n\u0906\u091c \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u094d\u0930\u093f\u092f\u091c\u0928\u093e\u0902\u0928\u093e \u092c\u0930\u094b\u092c\u0930 \u0915\u093e\u092f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e\u0935\u0947 ? \u0915\u093f\u0902\u0935\u093e \u0906\u091c \u0924\u0941\u092e\u091a\u093e \u0938\u094d\u091f\u0947\u091f\u0938 \u0915\u093e\u092f \u0920\u0947\u0935\u093e\u0935\u093e?,\u092f\u093e\u092c\u0926\u094d\u0926\u0932 \u0906\u092a\u0923 \u0928\u0947\u0939\u092e\u0940\u091a \u0917\u094b\u0902\u0927\u0933\u093e\u0924 \u092a\u0921\u0924\u094b.\n\u0905\u0936\u093e \u092a\u094d\u0930\u0938\u0902\u0917\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0926\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u092e\u094d\u0939\u0940 \u092c\u0928\u0935\u0932\u0947 \u0906\u0939\u0947, 'Marathi Status & Marathi SMS Collection' \u0939\u0947 \u0905\u0901\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928, \u091c\u0947 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0906\u0923\u093f \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u092e\u093e\u0938\u094d\u091f\u0930 \u092c\u0928\u0935\u0947\u0932. \u091c\u0947\u0923\u0947\u0915\u0930\u0942\u0928 \u0924\u0941\u092e\u094d\u0939\u0940 \u0907\u0924\u0930\u093e\u0902\u0928\u093e \u0907\u0902\u092a\u094d\u0930\u0947\u0938 \u0915\u0930\u0942 \u0936\u0915\u093e\u0932 !!!\n\n\u27a4 \u0935\u093f\u0936\u0947\u0937 \u0935\u0948\u0936\u093f\u0937\u094d\u091f\u094d\u092f\u0947:\n\u2022 \u0926\u0930\u0930\u094b\u091c \u090f\u0915 \u0935\u093f\u0936\u0947\u0937 \u092a\u094d\u0930\u0947\u092e \u0938\u094d\u091f\u0947\u091f\u0938.\n\u2022 \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u0947 \u096a\u0966+ \u0935\u093f\u092d\u093e\u0917\u093e\u0902\u092e\u0927\u094d\u092f\u0947 \u0935\u0930\u094d\u0917\u0940\u0915\u0930\u0923.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0972\u092a \u092e\u0927\u0942\u0928 \u0921\u093f\u0930\u0947\u0915\u094d\u091f \u0936\u0947\u0905\u0930 \u0915\u093f\u0902\u0935\u093e \u0915\u0949\u092a\u0940 \u0915\u0930\u093e.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u0947 \u0938\u094d\u091f\u0947\u091f\u0938 \u091c\u0924\u0928 \u0915\u0930\u093e \u0906\u0935\u0921\u0924\u094d\u092f\u093e \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u094d\u092f\u093e \u092f\u093e\u0926\u0940 \u092e\u0927\u094d\u092f\u0947.\n\u2022 \u0924\u0941\u092e\u091a\u0947 \u0938\u094d\u0935\u0924\u0903\u091a\u0947 \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u092c\u0928\u0935\u093e, \u0938\u0947\u0935\u094d\u0939 \u0906\u0923\u093f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e.\n\n\u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092e\u0930\u093e\u0920\u0940 \u092d\u093e\u0937\u0915\u093e\u0902\u0915\u0921\u0947 \u0905\u0938\u093e\u092f\u0932\u093e \u0939\u0935\u0947 \u0905\u0938\u0947 \u0972\u092a.\n\u092e\u0917 \u0935\u093e\u091f \u0915\u0938\u0932\u0940 \u092a\u093e\u0939\u0924\u093e? \u0906\u0924\u094d\u0924\u093e\u091a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u093e !!!\n\n"
                    + activity.getResources().getString(R.string.share_link);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            // The chooser titled "Share via" is shown every time, so no default app is remembered
            // for the share.
            activity.startActivity(Intent.createChooser(sendIntent, "Share via"));

        } else {

            // Any id other than rate and share lands here, including the up arrow, and it uses the
            // same order as onBackPressed: popup first, then scroll view, then finish.
            if (popupLayout.getVisibility() == View.VISIBLE) {
                popupLayout.setVisibility(View.INVISIBLE);
            } else if (scrollView.getVisibility() == View.VISIBLE) {
                scrollView.setVisibility(View.INVISIBLE);
            } else {
                finish();
            }
        }


        // Every item reports itself as handled, so the super implementation is never consulted.
        return true;
    }

    @Override
    public final void onBackPressed() {

        // The overlays are hidden as INVISIBLE, not GONE, so they keep their layout space; each
        // press closes only one level.
        if (popupLayout.getVisibility() == View.VISIBLE) {
            popupLayout.setVisibility(View.INVISIBLE);
        } else if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.INVISIBLE);
        } else {
            // Only when neither overlay is visible does the default back handling run and close
            // the activity.
            super.onBackPressed();
        }
    }



}
