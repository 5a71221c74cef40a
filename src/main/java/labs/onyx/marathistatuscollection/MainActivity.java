/*
 * The activity is the home screen. onCreate sets the toolbar, may open a link carried by the
 * launch intent, starts mobile ads initialization and a consent query, and wires the category
 * list, daily-status buttons, footer actions and drawer. On the first launch it attaches a
 * messaging continuation, schedules a daily alarm and seeds the shared preferences. On each create
 * after that, it replaces the stored daily status when the saved date is before today.
 * openCategory, openFavorites and openSearch read categoryName, categoryId and searchQuery, so
 * those fields must be set before they are called. The back key closes the drawer, asks to confirm
 * exit, or finishes at once while the exit splash is showing.
 */
package labs.onyx.marathistatuscollection;

import com.google.firebase.FirebaseApp;
import appcore.MessagingContinuation;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import tasks.ContinuationListener;
import tasks.DefaultExecutors;
import tasks.TaskHandle;

import adsinit.AdsSettingManager;
import adsinit.ClientConfig;
import adsinit.InitRunnable;
import adsinit.InitStatusListener;

import adutil.AdExecutors;
import adutil.AdLog;

import dialogs.ChannelSetup;
import dialogs.CancelClickListener;
import dialogs.ExitClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.db.StatusDatabase;

import app.model.StatusItem;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.ConsentUpdateListener;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.j8;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertController;

import observers.GlobalLayoutListener;

import app.ui.AdMobInitializer;
import app.ui.ActionClickListener;
import app.ui.CategoryAdapter;
import app.ui.CountdownRunnable;
import app.ui.ExitTimerTask;
import app.ui.InterstitialAdCallback;
import app.ui.MainMenuClickListener;
import app.ui.NotificationCompatHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

import labs.onyx.marathistatuscollection.DailyNotification.NotificationReceiver;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * There are twenty entries, and each holds two titles joined by '#'. Index i must stay aligned
     * with categoryIds[i], which joins two numeric ids the same way. For example, entry 0 pairs
     * with "1#4". Adding or reordering a title means changing both arrays together.
     */
    public final String[] categoryTitles = {"प्रेम#विरह", "मैत्री#विनोद", "शुभेच्छा#वाढदिवस", "नवीन वर्ष#सण", "टोमणे#भन्नाट", "पुणेरी पाट्या#हे बघ मित्रा", "झिंगाट#वायरल", "कविता#शायरी", "चारोळी#मराठी ग्राफिटी", "दृष्टीकोन#आयुष्य", "तू आणि मी#व्हॅलेंटाइन डे", "आठवण#प्रेरणादायी", "स्वराज्य#देशभक्ती", "मी मराठी#धार्मिक", "आजचा सुविचार#म्हणी", "आधुनिक म्हणी#१ लाईन", "कुटुंब#आई – बाबा", "मुलांसाठी#मुलींसाठी", "पावसाळा#फिल्मी", "अखिल भारतीय#इतर"};
    /**
     * Each entry holds two ids split by '#', in the same order as the two titles of the matching
     * categoryTitles entry.
     */
    public final String[] categoryIds = {"1#4", "2#5", "27#37", "36#22", "9#41", "20#16", "30#35", "10#33", "38#29", "8#3", "40#28", "6#7", "34#13", "31#14", "17#15", "32#26", "21#11", "24#25", "12#18", "39#19"};

    /**
     * Holds 40 drawables, which is twice the 20 entries of categoryTitles, one for each
     * '#'-separated half.
     */
    public final int[] iconResIds = new int[]{R.drawable.ic_cat_1, R.drawable.ic_cat_2, R.drawable.ic_cat_3, R.drawable.ic_cat_4, R.drawable.ic_cat_5, R.drawable.ic_cat_6
            , R.drawable.ic_cat_7, R.drawable.ic_cat_8, R.drawable.ic_cat_9, R.drawable.ic_cat_10, R.drawable.ic_cat_11, R.drawable.ic_cat_12, R.drawable.ic_cat_13, R.drawable.ic_cat_14
            , R.drawable.ic_cat_15, R.drawable.ic_cat_16, R.drawable.ic_cat_17, R.drawable.ic_cat_18, R.drawable.ic_cat_19, R.drawable.ic_cat_20, R.drawable.ic_cat_21, R.drawable.ic_cat_22
            , R.drawable.ic_cat_23, R.drawable.ic_cat_24, R.drawable.ic_cat_25, R.drawable.ic_cat_26, R.drawable.ic_cat_27, R.drawable.ic_cat_28, R.drawable.ic_cat_29, R.drawable.ic_cat_30
            , R.drawable.ic_cat_31, R.drawable.ic_cat_32, R.drawable.ic_cat_33, R.drawable.ic_cat_34, R.drawable.ic_cat_35, R.drawable.ic_cat_36, R.drawable.ic_cat_37, R.drawable.ic_cat_38
            , R.drawable.ic_cat_39, R.drawable.ic_cat_40};

    public static final int defaultIndex = 0;
    /**
     * openSearch sends this value as the "search" extra and then sets it back to null, so each
     * search needs a fresh value.
     */
    public String searchQuery;
    public String pendingAction = "";
    public String dailyStatus;
    /**
     * openCategory sends this as the "category" extra, together with categoryId as "categoryid".
     */
    public String categoryName;
    public int categoryId;
    //Splash flag
    public boolean splashVisible = false;

    /**
     * Set to this in onCreate before the adapter and dialogs use it as their context, so it is
     * null before that point.
     */
    public MainActivity mainActivity;
    public ListView listView;
    public RelativeLayout dailyCopyLayout;
    public RelativeLayout dailyFavouriteLayout;
    public RelativeLayout dailyShareLayout;
    public RelativeLayout dailyOpenLayout;
    public RelativeLayout randomLayout;
    public RelativeLayout favouritesLayout;
    public RelativeLayout searchLayout;

    public Animation fadeInAnimation;
    public TextView descriptionText;

    /**
     * A single editor is shared by the first-run block (which saves with apply) and the daily
     * refresh (which saves with commit).
     */
    public SharedPreferences.Editor editor;
    /**
     * Backed by the private "MyPrefOnyxLabsMSC" file. It stores the daily status (description,
     * StatusID), its date SD, and the first-run flags.
     */
    public SharedPreferences preferences;

    public ConsentForm consentForm = null;
    public boolean consentShown = false;

    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAd exitInterstitialAd;

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View drawerView = drawer.findDrawerWithGravity(Gravity.START);
        // When no start-gravity drawer exists, it is treated as closed and the back press falls
        // through to the exit handling.
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            drawer.closeDrawers();
        } else {
            // While showSplash is running, a back press finishes right away instead of showing the
            // dialog again.
            if (!splashVisible) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                    AlertController.AlertParams params = builder.params;
                    params.title = ("Exit");
                    params.iconId = (R.drawable.ic_exit);
                    params.message = ("Are you sure you want to exit?");
                    // The YES button is handled by ExitClickListener built with this activity and
                    // 3. CANCEL is handled by CancelClickListener built with 1.
                    ExitClickListener exitListener = new ExitClickListener(this, 3);
                    params.positiveText = ("YES");
                    params.positiveListener = (exitListener);
                    CancelClickListener cancelListener = new CancelClickListener(1);
                    params.negativeText = ("CANCEL");
                    params.negativeListener = (cancelListener);
                    builder.create().show();
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("मराठी स्टेटस संग्रह");

        try {
            // If the launch intent has no extras or no "linkp" key, requireNonNull throws and the
            // empty catch below ignores it. A normal launch therefore skips this block, and so
            // does a bad "link" value.
            String clickAction = Objects.requireNonNull(getIntent().getExtras()).getString("linkp");
            if (Objects.requireNonNull(clickAction).contains("y")) {
                String url = getIntent().getExtras().getString("link");
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                // The "link" URL is opened with an ACTION_VIEW intent. This activity keeps running
                // underneath it.
                webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                webIntent.setData(Uri.parse(url));
                startActivity(webIntent);
            }

        } catch (Exception e) {
        }

        // Mobile Ads initialization
        AdMobInitializer initListener = new AdMobInitializer(this);
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        // The labelled block lets each early break skip the service setup. If initialization is
        // already in progress, the listener is only queued. If it has finished, the listener runs
        // at once.
        initialize:
        {
            synchronized (settingManager.stateLock) {
                if (settingManager.initializing) {
                    settingManager.initListeners.add(initListener);
                    break initialize;
                }
                if (settingManager.initialized) {
                    settingManager.getInitializationStatus();
                    initListener.onInitializationComplete();
                    break initialize;
                }
                // The first caller sets initializing and queues its listener while it holds
                // stateLock. Any caller that arrives during setup then takes the queue branch
                // above instead of starting a second setup.
                settingManager.initializing = true;
                settingManager.initListeners.add(initListener);
            }
            synchronized (settingManager.settingLock) {
                try {
                    // A RemoteException from connecting or registering is only logged. Control
                    // still reaches the thread choice below, so startInitialization is still
                    // attempted.
                    settingManager.connectService(this);
                    settingManager.settingService.addInitializationListener(new InitStatusListener(settingManager, 0));
                    settingManager.settingService.setAdapterCreator(new Ja());
                } catch (RemoteException ex) {
                    AdLog.error("MobileAdsSettingManager initialization failed", ex);
                }
                J7.a(this);
                // The flags read here decide where initialization runs: InitRunnable 0 on the
                // background executor, InitRunnable 1 on the task executor, or startInitialization
                // on this thread when neither flag pair is set.
                if ((Boolean) j8.a.p() && (Boolean) ClientConfig.instance.flags.get(J7.za)) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitRunnable(settingManager, this, 0));
                } else if ((Boolean) j8.b.p() && (Boolean) ClientConfig.instance.flags.get(J7.za)) {
                    AdExecutors.taskExecutor.execute(new InitRunnable(settingManager, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    settingManager.startInitialization(this);
                }
            }
        }
        // Consent Information.
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {getResources().getString(R.string.admob_publisher_id)};
        // The consent status this request updates is read later by loadAd and setupAds to choose
        // personalized or non-personalized requests. The result is handled by
        // ConsentUpdateListener built with 14.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this, 14));

        mainActivity = this;
        listView = findViewById(R.id.listview);
        //Animation
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        //ListView
        LayoutInflater inflater = getLayoutInflater();
        // The header is inflated with the list as its parent but not attached. It is then added as
        // a non-selectable header before setAdapter.
        ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.list_header, listView, false);
        listView.addHeaderView(headerView, null, false);
        // Layouts
        randomLayout = findViewById(R.id.home_random);
        favouritesLayout = findViewById(R.id.home_favourites);
        descriptionText = findViewById(R.id.daily_text);

        dailyCopyLayout = findViewById(R.id.daily_copy);
        dailyFavouriteLayout = findViewById(R.id.daily_favourite);
        dailyShareLayout = findViewById(R.id.daily_share);
        dailyOpenLayout = findViewById(R.id.daily_open);
        searchLayout = findViewById(R.id.search_button);
        /*Listeners*/
        dailyCopyLayout.setOnClickListener(new MainMenuClickListener(this, 0));
        dailyFavouriteLayout.setOnClickListener(new MainMenuClickListener(this, 1));
        dailyShareLayout.setOnClickListener(new MainMenuClickListener(this, 2));
        dailyOpenLayout.setOnClickListener(new MainMenuClickListener(this, 3));
        randomLayout.setOnClickListener(new MainMenuClickListener(this, 4));
        favouritesLayout.setOnClickListener(new MainMenuClickListener(this, 5));

        /* Category list and home footer */
        ArrayList<String> categoryNames = new ArrayList();
        Collections.addAll(categoryNames, categoryTitles);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, mainActivity, categoryNames);
        listView.setAdapter(categoryAdapter);
        ViewGroup footerView = (ViewGroup) inflater.inflate(R.layout.list_footer, listView, false);
        // The footer is added as a non-selectable view after the adapter is set. Its two items get
        // ActionClickListener with indexes 0 and 1.
        listView.addFooterView(footerView, null, false);
        //Footer Items
        RelativeLayout newStatusLayout = findViewById(R.id.footer_new);
        newStatusLayout.setOnClickListener(new ActionClickListener(this, newStatusLayout, 0));
        RelativeLayout ownCreationLayout = findViewById(R.id.footer_own);
        ownCreationLayout.setOnClickListener(new ActionClickListener(this, ownCreationLayout, 1));
        //Favorites
        searchLayout.setOnClickListener(new MainMenuClickListener(this, 6));

        //Preferences
        preferences = getApplicationContext().getSharedPreferences("MyPrefOnyxLabsMSC", MODE_PRIVATE);
        editor = preferences.edit();

        // "firstrun_v2" defaults to true, so this block runs until the apply below stores false.
        // If anything throws before that point, the block runs again on the next launch.
        if (preferences.getBoolean("firstrun_v2", true)) {
            int referenceId;
            FirebaseMessaging messaging;
            // The messaging instance is fetched while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            // Attach a continuation to the messaging task
            MessagingContinuation continuation = new MessagingContinuation(8);
            TaskHandle messagingTask = messaging.topicsSubscriberTask;
            TaskHandle resultTask = new TaskHandle();
            ContinuationListener continuationListener = new ContinuationListener(DefaultExecutors.defaultExecutor, continuation, resultTask);
            messagingTask.listeners.add(continuationListener);
            messagingTask.flushIfComplete();

            StatusItem defStatus;
            //DataBase
            StatusDatabase db = StatusDatabase.getInstance(this);
            // The database is opened only to read one daily status and is closed at once. That
            // status's text and id are saved below as description and StatusID.
            db.open();
            defStatus = db.getDailyStatus();
            db.close();
            String description = defStatus.text;
            referenceId = defStatus.id;
            Log.d("TestMS", description);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent myIntent = new Intent(this, NotificationReceiver.class);
            // Request code 0 with FLAG_IMMUTABLE gives a broadcast to NotificationReceiver that
            // the alarm fires every time.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            Calendar nowCall = Calendar.getInstance();
            nowCall.setTimeInMillis(System.currentTimeMillis());
            // The target is 08:10:00 today, and the current milliseconds are kept. For example, at
            // 09:00 that time has passed, so a day is added and the first alarm is tomorrow at
            // 08:10. At 07:00 it stays today.
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 10);
            calendar.set(Calendar.SECOND, 0);

            if (nowCall.after(calendar)) {
                Log.d("DailyNotification", "Added a day since today's time has passed.");
                calendar.add(Calendar.DATE, 1);
            }

            Log.d("DailyNotification", "Alarm Set, " + calendar.getTime());
            // An inexact RTC_WAKEUP alarm repeats about once a day from that start time. Because
            // it is inexact, the system may shift each delivery.
            Objects.requireNonNull(alarmManager).setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            try {
                // Notification channels exist only on API 26+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSetup.prepare();
                    NotificationChannel channel = NotificationCompatHelper.createDailyChannel();
                    NotificationCompatHelper.setChannelDescription(channel);
                    NotificationCompatHelper.enableChannelLights(channel);
                    NotificationCompatHelper.setChannelLightColor(channel);
                    NotificationCompatHelper.enableChannelVibration(channel);
                    NotificationCompatHelper.setChannelLockscreenVisibility(channel);
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(channel);
                    Log.d("DailyNotification", "Notification channel created.");
                }
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
            }

            // Locale.US keeps the dd/MM/yyyy digits in a fixed form, so the daily check below can
            // parse SD with the same pattern.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date now = Calendar.getInstance().getTime();
            String dateCD = dateFormat.format(now);

            editor.putString("SD", dateCD);
            editor.putString("description", description);
            editor.putInt("StatusID", referenceId);
            editor.putBoolean("showrateus",true);
            editor.putBoolean("showshare",true);
            // Resets count and turns on the rate, share and daily-notification flags for a fresh
            // install. Clearing firstrun_v2 in the same apply stops this block from running again.
            editor.putInt("count", 0);
            editor.putBoolean("DailyNotification", true);
            editor.putBoolean("firstrun_v2", false);
            editor.apply();
            Log.d("First run", "ok");
        }

        try {
            // Today is formatted and parsed back, which drops the time of day. As a result, both
            // Dates sit at midnight and compare by calendar day only.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String getCurrentDateTime = sdf.format(Calendar.getInstance().getTime());
            Date datecd = sdf.parse(getCurrentDateTime);
            Log.d("CD:", String.valueOf(datecd));
            String datesd1;

            datesd1 = preferences.getString("SD", String.valueOf(datecd));
            Objects.requireNonNull(datesd1);
            Date datesd = sdf.parse(datesd1);
            Log.d("SD:", String.valueOf(datesd));
            Objects.requireNonNull(datesd);

            StatusDatabase db;
            StatusItem datastatus;
            String datas;
            int id;
            // For example, if SD is one day before today, compareTo returns a negative number. A
            // new status is then read and SD moves to today. On a same-day relaunch, or if SD is
            // later than today, the stored status is kept.
            if (datesd.compareTo(datecd) < 0) {
                Log.d("result:", "datecd is Greater than my datesd");
                //DataBase
                db = StatusDatabase.getInstance(this);
                db.open();
                datastatus = db.getDailyStatus();
                db.close();
                datas = datastatus.text;
                id = datastatus.id;
                editor.putString("description", datas);
                editor.putInt("StatusID", id);
                editor.putString("SD", getCurrentDateTime);
                // commit writes synchronously, so the description read on the next line already
                // holds the new status.
                editor.commit();

            } else {
                Log.d("result:", "datecd is smaller than my datesd");
            }

            // Shows the stored daily status, or "loading..." if no description has been saved yet.
            descriptionText.setText(preferences.getString("description", "loading..."));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // Navigation Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer and is registered to receive
        // the drawer's slide events.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar);
        drawer.addDrawerListener(toggle);
        // Sync the toggle indicator with the drawer state
        DrawerLayout toggleDrawer = toggle.mDrawerLayout;
        // Sets the indicator to match the drawer's current state: 1 when the start drawer is open,
        // 0 when it is closed or missing.
        View drawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The content description follows the same state: the close-drawer text when the start
        // drawer is open, otherwise the open-drawer text.
        int contentDescRes = (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false)
                ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        boolean warned = toggle.mWarnedForDisplayHomeAsUp;
        ActionBarDrawerToggle.Delegate delegate = toggle.mActivityImpl;
        // The warning is logged at most once, since the flag is set after the first log.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // Installs the slider as the up indicator, using the description chosen above.
        delegate.setActionBarUpIndicator(toggle.mSlider, contentDescRes);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Selections in the navigation drawer are sent to this activity as the listener.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {


            // Builds a fixed Marathi promotional text, ends it with the share_link string
            // resource, and opens a chooser titled "Share via" with the app name as the subject.
            case R.id.main_share:

                //share code

                SharedPreferences.Editor e;
                SharedPreferences pref =mainActivity.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE);
                e = pref.edit();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareBody = "४५००+ मराठी स्टेटस व मराठी एसएमएसचा संग्रह, खास तुमच्यासाठी.\n" +
                        "आज तुमच्या प्रियजनांना बरोबर काय शेअर करावे ? किंवा आज तुमचा स्टेटस काय ठेवावा?" +
                        ",याबद्दल आपण नेहमीच गोंधळात पडतो.\n" +
                        "अशा प्रसंगी तुम्हाला मदत करण्यासाठी आम्ही बनवले आहे, 'Marathi Status & Marathi SMS Collection' हे अँप्लिकेशन, जे तुम्हाला मराठी स्टेटस आणि मराठी एसएमएसचा मास्टर बनवेल. जेणेकरून तुम्ही इतरांना इंप्रेस करू शकाल !!!\n\n" +
                        "➤ विशेष वैशिष्ट्ये:\n" +
                        "• दररोज एक विशेष प्रेम स्टेटस.\n" +
                        "• स्टेटसचे ४०+ विभागांमध्ये वर्गीकरण.\n" +
                        "• तुम्हाला आवडलेला मराठी स्टेटस ॲप मधून डिरेक्ट शेअर किंवा कॉपी करा.\n" +
                        "• तुम्हाला आवडलेले स्टेटस जतन करा आवडत्या स्टेटसच्या यादी मध्ये.\n" +
                        "• तुमचे स्वतःचे मराठी स्टेटस बनवा, सेव्ह आणि शेअर करा.\n\n" +
                        "प्रत्येक मराठी भाषकांकडे असायला हवे असे ॲप.\n" +
                        "मग वाट कसली पाहता? आत्ताच डाउनलोड करा !!!\n\n" +mainActivity.getResources().getString(R.string.share_link);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, mainActivity.getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                mainActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));

        }
        // Every item, including share, ends in the superclass handler, and its return value is
        // passed back.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens ListActivity in category mode with displayfav false. categoryName and categoryId must
     * be set before the call, or stale or default values are sent.
     */
    public final void openCategory() {
        Intent prefs = new Intent(mainActivity, ListActivity.class);

        prefs.putExtra("displayfav", false);
        prefs.putExtra("category", categoryName);
        prefs.putExtra("categoryid", categoryId);
        startActivity(prefs);

    }

    /**
     * Opens the same ListActivity with displayfav true and no category extras.
     */
    public final void openFavorites() {
        Intent prefs = new Intent(mainActivity, ListActivity.class);

        prefs.putExtra("displayfav", true);//fav btn clicked
        startActivity(prefs);


    }

    /**
     * Passes the current query to SearchListActivity and clears it once started, so the next
     * search cannot reuse it.
     */
    public final void openSearch() {
        Intent prefs = new Intent(mainActivity, SearchListActivity.class);
        prefs.putExtra("search", searchQuery);
        startActivity(prefs);
        searchQuery=null;
    }



    /* SETUP ADS */

    public final void setupAds() {
        adContainer =  findViewById(R.id.adMobView);
        adView = new AdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 2));
        loadAd();

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        // Check user consent.
        AdRequest adRequest;
        // NON_PERSONALIZED consent adds the "npa"="1" network extra to ask for non-personalized
        // ads. Any other status, including unknown, gets a plain request.
        if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Log.d("MyConsent", "NON_PERSONALIZED");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtras(extras);
            adRequest = new AdRequest(builder);
        } else {
            Log.d("MyConsent", "PERSONALIZED");
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = new AdRequest(builder);
        }

        // The exit interstitial uses interstitial_exit_ad_unit_id and InterstitialAdCallback with
        // 1. loadAd uses index 0 for the main unit.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_exit_ad_unit_id), adRequest, new InterstitialAdCallback(this, 1));

    }


    /**
     * Shows the full-screen exit splash, counts down, and hands off to ExitTimerTask after three
     * seconds. Any exception is ignored, so the splash may stay only partly shown.
     */
    public final void showSplash() {
        try {
            FrameLayout splashLayout = findViewById(R.id.exit_splash);
            View splashVector = getLayoutInflater().inflate(R.layout.exit_splash_view, null, false);
            splashLayout.addView(splashVector);
            Objects.requireNonNull(getSupportActionBar()).hide();
            splashLayout.setVisibility(View.VISIBLE);
            // Setting splashVisible makes onBackPressed finish at once while the splash is up.
            splashVisible = true;

            final TextView text1, text2;
            text1 = findViewById(R.id.splash_text);
            text2 = findViewById(R.id.splash_count);
            Animation ni = AnimationUtils.loadAnimation(this, R.anim.blink);
            Animation c = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            text1.startAnimation(c);

            // Handlers built without a looper post to this thread's looper. The three countdown
            // steps run 500, 1500 and 2500 ms after this call, with indexes 0 to 2.
            new Handler().postDelayed(new CountdownRunnable(text2, ni, 0), 500);
            new Handler().postDelayed(new CountdownRunnable(text2, ni, 1), 1500);
            new Handler().postDelayed(new CountdownRunnable(text2, ni, 2), 2500);

            Timer timer = new Timer();
            // The Timer fires on its own background thread 3000 ms after scheduling, half a second
            // after the last countdown step. It is given the timer itself.
            timer.schedule(new ExitTimerTask(this, timer), 3000);
        } catch (Exception e2) {
        }
    }

    /**
     * Loads an ad with a request that follows the user's consent status.
     */
    public final void loadAd() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        // Check user consent.
        AdRequest adRequest;
        // NON_PERSONALIZED consent adds "npa"="1". Every other status, including unknown, sends a
        // default request.
        if (consentInformation.getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Log.d("MyConsent", "NON_PERSONALIZED");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtras(extras);
            adRequest = new AdRequest(builder);
        } else {
            Log.d("MyConsent", "PERSONALIZED");
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = new AdRequest(builder);
        }
        // The result is handled by InterstitialAdCallback built with 0, which sets it apart from
        // the exit interstitial loaded in setupAds with 1.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdCallback(this, 0));
    }

}
