// Stand-in for the ad SDK's multi-purpose runnable: kind picks the job run() does with its three
// inputs. 0: hand the open database (a) and the argument (b) to the DatabaseCallback (c).
// 12: generate query info for (context, AdRequestInfo, LoadCallback) through Yb.
package com.google.android.gms.internal.ads;

import android.content.Context;

import callback.LoadCallback;
import request.AdRequestInfo;

public final class Zm implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public Zm(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((adsutil.DatabaseCallback) c).a((android.database.sqlite.SQLiteDatabase) a, (String) b);
                return;
            case 12:
                new Yb((Context) a, 0, ((AdRequestInfo) b).parcel).j((LoadCallback) c);
                return;
            default:
                throw new IllegalStateException("Zm kind " + kind + " has no job");
        }
    }
}
