// Stand-in for the in-app messaging library's click-logging task: records the clicked action with
// the message's display callbacks when run.
package app.messaging;

import app.actions.MessageAction;
import app.functions.Task;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

public class ClickLogTask implements Task {
    public final DisplayCallbacksImpl callbacks;
    public final MessageAction action;

    public ClickLogTask(DisplayCallbacksImpl callbacks, MessageAction action) {
        this.callbacks = callbacks;
        this.action = action;
    }

    @Override
    public void run() {
        callbacks.clicks.add(action);
    }
}
