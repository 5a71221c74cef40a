// Stand-in for the Firebase app's options: its API key.
package com.google.firebase;

public final class FirebaseOptions {
    public final String apiKey;

    public FirebaseOptions(String apiKey) {
        this.apiKey = apiKey;
    }
}
