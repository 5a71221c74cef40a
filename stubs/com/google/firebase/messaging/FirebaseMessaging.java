// Stand-in for the messaging SDK's FirebaseMessaging: offline. One per app object; it subscribes to
// its topic at once, records the subscription, and keeps the already completed topic task in h_2.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.HashMap;

import appcore.DefaultApp;
import tasks.TaskHandle;

public final class FirebaseMessaging {
    /** The code names no topic; this is the one the stand-in subscribes to. */
    public static final String TOPIC = "all";
    private static final HashMap<DefaultApp, FirebaseMessaging> INSTANCES = new HashMap<>();

    public final DefaultApp app;
    public final ArrayList<String> subscriptions = new ArrayList<>();
    public final TaskHandle h_2 = new TaskHandle();

    private FirebaseMessaging(DefaultApp app) {
        this.app = app;
        subscriptions.add(TOPIC);
        h_2.setResult(TOPIC);
    }

    public static synchronized FirebaseMessaging getInstance(DefaultApp app) {
        FirebaseMessaging messaging = INSTANCES.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            INSTANCES.put(app, messaging);
        }
        return messaging;
    }
}
