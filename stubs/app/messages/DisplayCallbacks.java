// Stand-in for the in-app messaging library's display callbacks type (implemented by
// com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl).
package app.messages;

public interface DisplayCallbacks {
}
