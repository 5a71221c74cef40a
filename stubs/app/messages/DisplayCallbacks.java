// Stand-in for the in-app messaging library's display callbacks type (implemented by
// com.google.android.gms.internal.measurement.E1_2).
package app.messages;

public interface DisplayCallbacks {
}
