// Stand-in for the ad SDK's start-up status listener: when the settings service reports start-up
// finished, it marks the manager initialized and tells every queued listener, on the main looper.
package adsinit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitStatusListener {
    public final AdsSettingManager manager;
    public final int kind;

    public InitStatusListener(AdsSettingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onInitializationFinished() {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.initListeners);
            manager.initListeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : queued) listener.onInitializationComplete();
        });
    }
}
