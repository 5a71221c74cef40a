// Stand-in for the in-app messaging library's display callbacks: records, for one message, the
// impression (a, b()), the interactions and dismissals (f), and the clicked actions (ClickLogTask);
// d holds the schedulers and h the data-collection setting. No network.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.actions.MessageAction;
import app.disposables.Releasable;
import app.logging.Logging;
import app.messaging.CollectionSettings;
import app.messaging.TaskSchedulers;
import app.reactive.Scheduler;
import app.reactive.StreamObserver;
import app.reactive.StreamSource;
import app.streams.StreamSubscription;

public class E1_2 implements app.messages.DisplayCallbacks, app.inapp.DisplayCallbacks {
    /** True once the impression is recorded. */
    public boolean a;
    public final TaskSchedulers d;
    public final CollectionSettings h;
    public final Object message;
    public int impressions;
    /** Recorded interactions and dismissals (InteractionType / DismissType values), in order. */
    public final List<Object> interactions = Collections.synchronizedList(new ArrayList<>());
    /** Recorded clicked actions, in order (added by ClickLogTask). */
    public final List<MessageAction> clicks = Collections.synchronizedList(new ArrayList<>());

    public E1_2(Object message, CollectionSettings h, TaskSchedulers d) {
        this.message = message;
        this.h = h;
        this.d = d;
    }

    /** Records the impression. */
    public void b() {
        impressions++;
        a = true;
        Logging.info("Recorded impression");
    }

    /** Notes an event that is not recorded because data collection is off. */
    public void c(String event) {
        Logging.info("Data collection is disabled, not recording: " + event);
    }

    public void f(app.messages.InteractionType type) {
        interactions.add(type);
    }

    public void f(app.inapp.DismissType type) {
        interactions.add(type);
    }

    /** Subscribes the source on the scheduler; an error is logged. */
    public static Releasable e(StreamSource source, Scheduler scheduler) {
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
                Logging.warn("Task failed: " + error);
            }
        }));
    }
}
