// Stand-in for the ad SDK's executors: a background executor and a task executor, each one daemon
// thread.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-background"));
    public static final Executor taskExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-task"));

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
