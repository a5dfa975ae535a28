// Stand-in for the Google Mobile Ads SDK's one-shot service client (shrunk name G.tv, a BaseGmsClient): Play services are not here, so it never connects; t() (getService) throws as on a client that is not connected.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import remote.ConnectionListener;
import remote.FailureListener;

public final class tv {
    public final Context context;
    public final Looper looper;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;
    public final int minVersion;
    private boolean connected;

    public tv(Context context, Looper looper, ConnectionListener connectionListener, FailureListener failureListener, int minVersion) {
        this.context = context;
        this.looper = looper;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
        this.minVersion = minVersion;
    }

    public Object t() throws DeadObjectException {
        throw new DeadObjectException();
    }

    public boolean a() {
        return connected;
    }

    public boolean e() {
        return false;
    }

    public void j() {
        connected = false;
    }
}
