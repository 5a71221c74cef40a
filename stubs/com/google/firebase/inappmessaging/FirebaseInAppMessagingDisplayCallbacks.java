// Stand-in for the in-app messaging library's display callbacks type (implemented by
// com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl).
package com.google.firebase.inappmessaging;

/**
 * Declares no methods, unlike the library interface.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
