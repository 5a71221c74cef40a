// Stand-in for the support library's work-queue service (JobIntentService): enqueueWork(context,
// cls, jobId, intent) starts the service cls with the intent; each start runs onHandleWork() on a
// worker thread, off the main thread, and stops the service when the work is done.
package androidx.core.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobIntentService extends Service {
    /** The thread running the latest start's work (join it to wait for onHandleWork()). */
    public volatile Thread worker;

    public static void enqueueWork(Context context, Class cls, int jobId, Intent intent) {
        Intent work = new Intent(intent);
        work.setComponent(new ComponentName(context, cls));
        context.startService(work);
    }

    /** The queued work; runs off the main thread. */
    public abstract void onHandleWork();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new thread per start lets works overlap; the library runs them in turn.
        Thread thread = new Thread(() -> {
            try {
                onHandleWork();
            } finally {
                stopSelf(startId);
            }
        }, getClass().getSimpleName());
        worker = thread;
        thread.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
