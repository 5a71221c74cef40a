/*
 * Robolectric tests that check the behavior of helper classes chosen by an integer kind:
 * MultiHandler, ViewWrapper, the mediation load callback, the click listeners and the notification
 * helper. Several tests fake collaborators inline, for example an anonymous subclass that records
 * its callbacks or a scheduler whose worker runs tasks at once. Both keep every effect
 * synchronous, so assertions can follow the calls directly. The private helpers at the end build
 * and attach in-app message views and check that they were dismissed.
 */
package app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import androidx.recyclerview.widget.RecyclerView;
import app.actions.MessageAction;
import app.adapter.ViewWrapper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.core.MultiHandler;
import app.disposables.Releasable;
import app.inapp.DismissType;
import app.messaging.CollectionSettings;
import app.messaging.TaskSchedulers;
import app.reactive.Scheduler;
import app.reactive.Worker;
import app.ui.ActionClickListener;
import app.ui.ClickHandler;
import app.ui.NotificationCompatHelper;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.AdapterInterstitialLoadCallback;
import com.google.ads.mediation.InterstitialContentCallback;
import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.Gx;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.YA;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.wr;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import encoderapi.EncodingException;
import events.EventSink;
import encoderapi.TypedValueEncoder;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import com.google.android.gms.ads.LoadAdError;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Library roles of MultiHandler, ViewWrapper, AdapterInterstitialLoadCallback/InterstitialContentCallback, ClickHandler, ActionClickListener and NotificationCompatHelper. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {

    /**
     * Checks four uses of MultiHandler: reflective socket calls, toString through linked values,
     * class-keyed encoding, and building an AES-GCM key.
     */
    @Test
    public void multiHandlerLibraryRoles() throws Exception {
        // Socket methods: found on the public base class, filtered by return type, runtime causes rethrown.
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        // A return type of boolean matches the socket method, and a new SSL socket allows session
        // creation by default, so the call yields TRUE.
        assertEquals(Boolean.TRUE, new MultiHandler(boolean.class, "getEnableSessionCreation", new Class[0], 0).callSocketMethod(socket));
        MultiHandler wrongType = new MultiHandler(String.class, "getEnableSessionCreation", new Class[0], 0);
        // When the declared return type is String, the ignoring variant still runs without error.
        // Only callSocketMethod enforces the type and throws AssertionError.
        wrongType.invokeSocketMethodIgnoringResult(socket);
        try {
            wrongType.callSocketMethod(socket);
            fail();
        } catch (AssertionError expected) {
            assertTrue(expected.getMessage().startsWith("Method getEnableSessionCreation not supported"));
        }
        try {
            // The socket rejects an unknown protocol name with IllegalArgumentException, and the
            // unchecked call lets that runtime exception through unwrapped.
            new MultiHandler(null, "setEnabledProtocols", new Class[]{String[].class}, 0)
                    .invokeSocketMethodUnchecked(socket, (Object) new String[]{"bogus"});
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // Kind 21 prints name{values}, arrays by their contents.
        MultiHandler helper = new MultiHandler("Pool", 21);
        wr first = new wr();
        wr second = new wr();
        first.v = "a";
        first.w = second;
        second.v = new int[]{1, 2};
        ((wr) helper.holder).w = first;
        assertEquals("Pool{a, [1, 2]}", helper.toString());

        // Encoders match the exact class only; null writes nothing.
        HashMap<Class<?>, Object> encoders = new HashMap<>();
        // Strings are encoded as their upper-case bytes, so "ab" writes "AB".
        encoders.put(String.class, (TypedValueEncoder) (value, ctx) -> ctx.stream.write(((String) value).toUpperCase().getBytes()));
        encoders.put(Number.class, (TypedValueEncoder) (value, ctx) -> ctx.stream.write('n'));
        // The encoder map is the first argument. The second, empty map and the null are not used
        // by any case below.
        MultiHandler encoder = new MultiHandler(encoders, new HashMap<>(), null, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode("ab", out);
        encoder.encode(null, out);
        // Only "AB" is present, so encoding null wrote no bytes.
        assertEquals("AB", out.toString());
        try {
            // An Integer has no entry of its own. The Number entry does not apply, because the
            // lookup uses the exact class.
            encoder.encode(7, out);
            fail();
        } catch (EncodingException expected) {
            assertEquals("No encoder for class java.lang.Integer", expected.getMessage());
        }

        // AES-GCM keys: size and id requirement checked, TINK keys get 0x01 and the id as prefix.
        Eq key16 = new Eq(new YA(new byte[16]));
        // With cx.A and id 7, the output prefix is byte 1 followed by 7 as four big-endian bytes.
        Dx key = new MultiHandler(new Gx(16, cx.A), key16, 7, 0).buildAesGcmKey();
        assertArrayEquals(new byte[]{1, 0, 0, 0, 7}, key.outputPrefix.a);
        // The first Gx argument, 32, does not match the 16-byte key, so building fails with "Key
        // size mismatch".
        assertGcmFails(new MultiHandler(new Gx(32, cx.A), key16, 7, 0), "Key size mismatch");
        // With cx.C in place of cx.A, the same key and id are refused with the ID-requirement
        // message.
        assertGcmFails(new MultiHandler(new Gx(16, cx.C), key16, 7, 0), "Cannot create key with ID requirement");
    }

    @Test
    public void viewWrapperLibraryRoles() throws Exception {
        ViewWrapper reader = new ViewWrapper(new ByteArrayInputStream(new byte[]{1, 2}), 0);
        // Two bytes are read big-endian: 1·256 + 2 = 258.
        assertEquals(258, reader.readUnsignedShort());
        try {
            // The stream is now empty, so the next read throws EndOfStreamException instead of
            // returning −1.
            reader.readByte();
            fail();
        } catch (header.EndOfStreamException expected) {
        }

        // Moving item 2 to 5: it becomes 5 and items 3..5 (attached or cached) shift to 2..4.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        List<ItemHolder> holders = new ArrayList<>();
        // Attached children have positions 1, 2, 3, 5 and 6. Position 4 sits only in the
        // recycler's cache, to show that cached holders are updated too.
        for (int position : new int[]{1, 2, 3, 5, 6}) {
            View child = new View(list.getContext());
            ItemLayoutParams params = new ItemLayoutParams(10, 10);
            params.holder = new ItemHolder(child);
            params.holder.position = position;
            list.addView(child, params);
            holders.add(params.holder);
        }
        ItemHolder cached = new ItemHolder(new View(list.getContext()));
        cached.position = 4;
        list.mRecycler.cachedViews.add(cached);
        // Moving 2 to 5: item 2 becomes 5. Items 3, 4 and 5 each drop by one to 2, 3 and 4. Items
        // 1 and 6 lie outside the range and stay put.
        new ViewWrapper(list, 0).movePosition(2, 5);
        int[] positions = new int[holders.size()];
        for (int i = 0; i < positions.length; i++) positions[i] = holders.get(i).position;
        assertArrayEquals(new int[]{1, 5, 2, 4, 6}, positions);
        assertEquals(3, cached.position);
        // The move also marks the list as structurally changed.
        assertTrue(list.mItemsAddedOrRemoved && list.mState.structureChanged);

        // Only event type 2 reaches the sink.
        List<String> received = new ArrayList<>();
        // Type 1 is ignored. Type 2 passes on the bundle's "events" string, or null when the key
        // is missing, as with the empty bundle.
        ViewWrapper listener = new ViewWrapper((EventSink) received::add, 0);
        Bundle bundle = new Bundle();
        bundle.putString("events", "e1");
        listener.onEventReceived(1, bundle);
        listener.onEventReceived(2, bundle);
        listener.onEventReceived(2, new Bundle());
        assertEquals(Arrays.asList("e1", null), received);
    }

    @Test
    public void mediationAdapterReportsLoadOpenCloseAndFailure() throws Exception {
        List<String> calls = new ArrayList<>();
        // The anonymous subclass records each callback under a word, so the list shows the order
        // in which the adapter reports events.
        Qa sdk = new Qa() {
            @Override public void o() { calls.add("loaded"); }
            @Override public void c() { calls.add("closed"); }
            @Override public void p() { calls.add("opened"); }
            @Override public void d(LoadAdError error) { calls.add("failed " + error.code); }
        };
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        AdapterInterstitialLoadCallback callback = new AdapterInterstitialLoadCallback(adapter, new gr(sdk));
        InterstitialAd ad = new InterstitialAd("unit", null);
        // On load, the ad is stored in the adapter and given a content callback of kind 0, which
        // sends later show events back to the recording object.
        callback.onAdLoaded(ad);
        assertSame(ad, adapter.mInterstitialAd);
        assertTrue(ad.contentCallback instanceof InterstitialContentCallback && ((InterstitialContentCallback) ad.contentCallback).kind == 0);
        // Each show is followed by running the main looper's pending tasks, so the posted
        // callbacks run before the list is checked. The two shows give "opened" and then "closed".
        ad.show(null);
        idleMainLooper();
        ad.show(null);
        idleMainLooper();
        // A load failure passes its error code on, which is recorded as "failed 3".
        callback.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(Arrays.asList("loaded", "opened", "closed", "failed 3"), calls);
    }

    @Test
    public void inAppMessageClickRecordsOpensLinkAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://example.com/offer";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // The browser is registered for this exact VIEW intent so that opening the link resolves
        // to an app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);

        // Collection on: the click is recorded (after the impression) and the link opens in a VIEW intent.
        FirebaseInAppMessagingDisplay display = new FirebaseInAppMessagingDisplay();
        // Collection is on, and the inline scheduler runs the recording tasks at once.
        DisplayCallbacksImpl callbacks = showMessage(activity, display, true);
        View firstView = display.view;
        MessageAction action = new MessageAction(url);
        // Kind 3 records the click, opens the action's URL and dismisses the message.
        new ClickHandler(display, action, activity, 3).onClick(null);
        assertEquals(Arrays.asList(action), callbacks.clicks);
        // One impression is counted together with the click, which the expected order relies on.
        assertEquals(1, callbacks.impressions);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK;
        // A plain VIEW intent must carry both NO_HISTORY and NEW_TASK.
        assertTrue(opened.getAction().equals(Intent.ACTION_VIEW) && (opened.getFlags() & flags) == flags);
        assertEquals(Uri.parse(url), opened.getData());
        assertDismissed(firstView, display.inAppMessage, display.callbacks);

        // Collection off and Chrome's tab service present: nothing recorded, the link opens as a custom tab.
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "com.android.chrome";
        tabs.serviceInfo.name = "TabService";
        // The tab service is registered for the custom-tabs service action under that package, so
        // a tab service is found for the second click.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), tabs);
        FirebaseInAppMessagingDisplay second = new FirebaseInAppMessagingDisplay();
        DisplayCallbacksImpl silent = showMessage(activity, second, false);
        View secondView = second.view;
        new ClickHandler(second, action, activity, 3).onClick(null);
        // With collection off, neither the click nor an impression is recorded.
        assertTrue(silent.clicks.isEmpty() && silent.impressions == 0);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(url), tab.getData());
        // The session extra shows the link was opened as a custom tab, not as a plain VIEW intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertDismissed(secondView, second.inAppMessage, second.callbacks);

        // The dismiss button reports the dismissal once and takes the message off the screen.
        FirebaseInAppMessagingDisplay fiam = new FirebaseInAppMessagingDisplay();
        // No schedulers are passed, and the dismiss path completes without them.
        DisplayCallbacksImpl dismissCallbacks = new DisplayCallbacksImpl("msg", new CollectionSettings(true), null);
        fiam.inAppMessage = "msg";
        fiam.callbacks = dismissCallbacks;
        View fiamView = fiam.view = attach(activity);
        // Kind 2 reports a CLICK dismissal and then removes the message.
        ActionClickListener dismiss = new ActionClickListener(fiam, activity, 2);
        dismiss.onClick(null);
        // The second click adds nothing, because the message and its callbacks were already
        // cleared by the first.
        dismiss.onClick(null);
        assertEquals(Arrays.asList(DismissType.CLICK), dismissCallbacks.interactions);
        assertDismissed(fiamView, fiam.inAppMessage, fiam.callbacks);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notificationAndBitmapWrappers() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Before any channel is created, the lookup returns null.
        assertNull(NotificationCompatHelper.findAvailabilityChannel(manager));
        manager.createNotificationChannel(NotificationCompatHelper.createAvailabilityChannel("Availability"));
        NotificationChannel found = NotificationCompatHelper.findAvailabilityChannel(manager);
        assertEquals("Availability", found.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, found.getImportance());
        // The status channel is built with default importance. It is only constructed and never
        // registered here.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, NotificationCompatHelper.createStatusChannel("77").getImportance());

        // The clipped-out top half stays empty when the canvas is filled.
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The rectangle covers rows 0 to 5. After the clip, drawing affects only the lower half.
        NotificationCompatHelper.clipOutRect(canvas, new RectF(0, 0, 10, 5));
        canvas.drawColor(Color.RED);
        // Pixel (5, 2) in the clipped area stays 0, which is fully transparent. Pixel (5, 7) below
        // it turns red.
        assertEquals(0, bitmap.getPixel(5, 2));
        assertEquals(Color.RED, bitmap.getPixel(5, 7));
    }

    /**
     * Fails unless building the key throws GeneralSecurityException with a message that starts
     * with the given text.
     */
    private static void assertGcmFails(MultiHandler builder, String message) {
        try {
            builder.buildAesGcmKey();
            fail();
        } catch (GeneralSecurityException expected) {
            assertTrue(expected.getMessage().startsWith(message));
        }
    }

    private static DisplayCallbacksImpl showMessage(Activity activity, FirebaseInAppMessagingDisplay display, boolean collect) {
        // Its worker runs each task at once on the caller's thread, so impressions and clicks are
        // recorded before the test's assertions run.
        Scheduler inline = new Scheduler() {
            @Override public Worker createWorker() {
                return new Worker() {
                    @Override public Releasable schedule(Runnable runnable, TimeUnit unit) {
                        runnable.run();
                        return () -> { };
                    }

                    @Override public void dispose() { }
                };
            }
        };
        // CollectionSettings decides whether impressions and clicks are recorded at all.
        DisplayCallbacksImpl callbacks = new DisplayCallbacksImpl("msg", new CollectionSettings(collect), new TaskSchedulers(inline));
        display.inAppMessage = "msg";
        display.callbacks = callbacks;
        display.view = attach(activity);
        return callbacks;
    }

    /**
     * The view is added under the activity's content frame, so its later removal shows up as a
     * null parent.
     */
    private static View attach(Activity activity) {
        View view = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    /**
     * A dismissal has to detach the view and clear both the message and the callbacks fields.
     */
    private static void assertDismissed(View view, Object message, Object callbacks) {
        assertNull(view.getParent());
        assertNull(message);
        assertNull(callbacks);
    }
}
