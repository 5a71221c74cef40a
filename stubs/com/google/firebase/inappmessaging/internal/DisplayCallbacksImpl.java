// Stand-in for the in-app messaging library's display callbacks,
// com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl: records, for one message, the
// impression (wasImpressed, impressionDetected()), the interactions and dismissals
// (messageDismissed), and the clicked actions (ClickLogTask); schedulers holds the schedulers and
// dataCollectionHelper the data-collection setting. No network.
package com.google.firebase.inappmessaging.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import app.actions.MessageAction;
import app.disposables.Releasable;
import app.messaging.CollectionSettings;
import app.messaging.TaskSchedulers;
import app.reactive.Scheduler;
import app.reactive.StreamObserver;
import app.reactive.StreamSource;
import app.streams.StreamSubscription;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    /** True once the impression is recorded. */
    public boolean wasImpressed;
    public final TaskSchedulers schedulers;
    public final CollectionSettings dataCollectionHelper;
    public final Object message;
    public int impressions;
    /** Recorded interactions and dismissals (InteractionType / DismissType values), in order. */
    public final List<Object> interactions = Collections.synchronizedList(new ArrayList<>());
    /** Recorded clicked actions, in order (added by ClickLogTask). */
    public final List<MessageAction> clicks = Collections.synchronizedList(new ArrayList<>());

    public DisplayCallbacksImpl(Object message, CollectionSettings dataCollectionHelper, TaskSchedulers schedulers) {
        this.message = message;
        this.dataCollectionHelper = dataCollectionHelper;
        this.schedulers = schedulers;
    }

    /** Records the impression. */
    public void impressionDetected() {
        // Ignores dataCollectionHelper; the library records impressions only while data collection
        // is enabled.
        impressions++;
        wasImpressed = true;
        Logging.logi("Recorded impression");
    }

    /** Notes an event that is not recorded because data collection is off. */
    public void logActionNotTaken(String event) {
        Logging.logi("Data collection is disabled, not recording: " + event);
    }

    public void messageDismissed(app.messages.InteractionType type) {
        interactions.add(type);
    }

    public void messageDismissed(app.inapp.DismissType type) {
        interactions.add(type);
    }

    /**
     * Subscribes the source on the scheduler; an error is logged. (The library's maybeToTask turns
     * the work into a task; here the subscription is given back.)
     */
    public static Releasable maybeToTask(StreamSource source, Scheduler scheduler) {
        return scheduler.scheduleDirect(() -> source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(StreamSubscription subscription) {
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                Logging.logw("Task failed: " + error);
            }
        }));
    }
}
