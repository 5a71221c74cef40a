// Stand-in for the ad SDK's start-up manager: offline. It keeps the start-up state and the queued
// listeners; connectService gives it a local settings service, and startInitialization has that
// service report start-up finished to its status listeners (which tell the queued listeners).
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ja;

import java.util.ArrayList;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public SettingService settingService;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) instance = new AdsSettingManager();
        return instance;
    }

    public void connectService(Context context) throws RemoteException {
        synchronized (settingLock) {
            if (settingService == null) settingService = new SettingService();
        }
    }

    public boolean getInitializationStatus() {
        synchronized (stateLock) {
            return initialized;
        }
    }

    public void startInitialization(Context context) {
        SettingService service;
        synchronized (settingLock) {
            service = settingService;
        }
        service.initialize();
    }

    /** The local settings service: keeps its status listeners and adapter creator. */
    public static final class SettingService {
        public final ArrayList<InitStatusListener> statusListeners = new ArrayList<>();
        public Ja adapterCreator;

        public synchronized void addInitializationListener(InitStatusListener listener) throws RemoteException {
            statusListeners.add(listener);
        }

        public synchronized void setAdapterCreator(Ja creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        public void initialize() {
            ArrayList<InitStatusListener> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(statusListeners);
            }
            for (InitStatusListener listener : listeners) listener.onInitializationFinished();
        }
    }
}
