// Stand-in for the Firebase app object: offline. It holds the application context and options and
// a deleted flag that checkNotDeleted enforces; getInstance() gives the default one, one per
// process, named "[DEFAULT]".
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp(null, null);
    public final String name = "[DEFAULT]";
    public final Context applicationContext;
    public final FirebaseOptions options;
    public volatile boolean deleted;

    public FirebaseApp(Context applicationContext, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    /**
     * Never throws; Firebase throws when uninitialised.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
