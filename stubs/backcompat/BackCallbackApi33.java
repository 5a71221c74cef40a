// Stand-in for the material library's predictive-back callback holder for API 33: keeps the
// framework back callback once one is registered.
package backcompat;

import android.window.OnBackInvokedCallback;

public class BackCallbackApi33 {
    public OnBackInvokedCallback callback;
}
