// Stand-in for the in-app messaging library's display callbacks type, as the display library
// names it (implemented by com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl).
package app.inapp;

public interface DisplayCallbacks {
}
