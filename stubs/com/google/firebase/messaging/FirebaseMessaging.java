// Stand-in for the messaging SDK's FirebaseMessaging: offline. One per app object; it subscribes to
// its topic at once, records the subscription, and keeps the already completed topic task in
// topicsSubscriberTask.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.firebase.FirebaseApp;
import tasks.TaskHandle;

public final class FirebaseMessaging {
    /** The code names no topic; this is the one the stand-in subscribes to. */
    public static final String TOPIC = "all";
    private static final HashMap<FirebaseApp, FirebaseMessaging> INSTANCES = new HashMap<>();

    public final FirebaseApp app;
    public final ArrayList<String> subscriptions = new ArrayList<>();
    public final TaskHandle topicsSubscriberTask = new TaskHandle();

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        // The SDK subscribes to no topic unasked; this stub does.
        subscriptions.add(TOPIC);
        topicsSubscriberTask.setResult(TOPIC);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = INSTANCES.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            INSTANCES.put(app, messaging);
        }
        return messaging;
    }
}
