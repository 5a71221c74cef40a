// Stand-in for the in-app messaging library's scheduler set: holds the io scheduler.
package app.messaging;

import app.reactive.Scheduler;

public class TaskSchedulers {
    public final Scheduler io;

    public TaskSchedulers(Scheduler io) {
        this.io = io;
    }
}
