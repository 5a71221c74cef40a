// Stand-in for the in-app messaging library's display callbacks type, as the display library
// names it (implemented by com.google.android.gms.internal.measurement.E1_2).
package app.inapp;

public interface DisplayCallbacks {
}
