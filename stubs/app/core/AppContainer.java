// Stand-in for the app-container of the messaging SDK (its FirebaseApp): the application context
// and options, and a deleted flag that checkNotDeleted enforces.
package app.core;

import android.content.Context;

public final class AppContainer {
    public final Context applicationContext;
    public final Options options;
    public volatile boolean deleted;

    public AppContainer(Context applicationContext, Options options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String apiKey;

        public Options(String apiKey) {
            this.apiKey = apiKey;
        }
    }
}
