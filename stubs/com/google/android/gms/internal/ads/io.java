// Stand-in for the ad SDK's internal error: a message and an error code.
package com.google.android.gms.internal.ads;

public class io extends Exception {
    public final int code;

    public io(String message, int code) {
        super(message);
        this.code = code;
    }
}
