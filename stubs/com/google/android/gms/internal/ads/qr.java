// Stand-in for the ad SDK's pooled ad entry: a its source, d when it was added (ms). The source's
// configuration d() carries the event sink f that pool events are recorded into.
package com.google.android.gms.internal.ads;

public class qr {
    public final Source a;
    public long d;

    public qr(Source a) {
        this.a = a;
    }

    public interface Source {
        Config d();
    }

    public static final class Config {
        public final EventSink f;

        public Config(EventSink f) {
            this.f = f;
        }
    }

    public interface EventSink {
        void E(f7 event);
    }
}
