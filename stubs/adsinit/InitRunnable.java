// Stand-in for the ad SDK's start-up task: runs the manager's start-up on whatever executor runs it
// (kind 0 the background executor, 1 the task executor).
package adsinit;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
