// Stand-in for the ad SDK's small tasks around a MultiHandler, by kind:
// 5 runs the client's work (value, a u6) and completes the handler's task (holder, an x6) with it;
// 6 cancels the pending work (value) when the handler's task was cancelled;
// 20 fails the handler's relay (extra, an mg) with value; 21 completes the relay with value.
package com.google.android.gms.internal.ads;

import app.core.MultiHandler;

import concurrent.PendingResult;

import java.util.concurrent.Callable;

public final class Gw implements Runnable, Callable {
    public final MultiHandler owner;
    public final int kind;
    public final Object value;
    public final boolean flag;

    public Gw(MultiHandler owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.flag = false;
    }

    public Gw(int kind, MultiHandler owner, Object value, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 5: {
                x6 task = (x6) owner.holder;
                try {
                    Object result = ((u6) value).a();
                    task.v.set(result);
                    return result;
                } catch (Exception e) {
                    task.c(e);
                    throw e;
                }
            }
            case 6:
                if (((x6) owner.holder).v.isCancelled()) {
                    ((PendingResult) value).cancel(flag);
                }
                return null;
            case 20:
                ((mg) owner.extra).a.setException((Throwable) value);
                return null;
            case 21:
                ((mg) owner.extra).a.set(value);
                return null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public void run() {
        try {
            call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
