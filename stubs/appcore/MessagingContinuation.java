// Stand-in for the messaging SDK's task continuation; kind 8 follows the topic subscription task:
// it logs the finished subscription and passes the task's result (the topic) on.
package appcore;

import android.util.Log;

import tasks.TaskHandle;

public final class MessagingContinuation {
    public final int kind;

    public MessagingContinuation(int kind) {
        this.kind = kind;
    }

    public Object then(TaskHandle task) throws Exception {
        if (task.exception != null) throw task.exception;
        Log.d("FirebaseMessaging", "Subscribed to topic " + task.result);
        return task.result;
    }
}
