package app.digest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.V5;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.wv;

import java.util.WeakHashMap;

import adconfig.FlagConfig;
import receivers.ScreenStateReceiver;
import remote.ConnectionListener;
import remote.FailureListener;
import status.ConnectionStatus;

/**
 * Serves two roles that depend on the constructor, reusing the same fields for each. As a service
 * client, it connects a tv with itself as listener, sends one one-way transaction built from
 * pv.d() on the first connection, then disconnects. As a screen receiver, register installs a
 * ScreenStateReceiver for screen on, screen off and user-present broadcasts once. unregister then
 * either drops a receiver from the weak map or unregisters it from the context.
 */
public final class ScreenStateMonitor implements ConnectionListener, FailureListener {
    public boolean registered;
    public final Object backing;
    public final Object receiver;
    // Lock object when used as a service client, application context when used as a screen receiver.
    public Object context;
    public boolean deferred;

    /**
     * Client role: context is a plain lock object and deferred records whether the request has
     * been sent.
     */
    public ScreenStateMonitor(Context context, Looper looper, pv params) {
        this.context = new Object();
        this.registered = false;
        this.deferred = false;
        this.backing = params;
        this.receiver = new tv(context, looper, this, this, 12800000);
    }

    @Override
    public void onFailed(ConnectionStatus result) {
    }

    @Override
    public void onSuspended(int cause) {
    }

    @Override
    public void onConnected() {
        synchronized (this.context) {
            // Ensures the request is sent only once even if the connection is re-established.
            if (!this.deferred) {
                this.deferred = true;
                try {
                    // Any failure in sending is swallowed, and the finally block disconnects in
                    // every case.
                    wv service = (wv) ((tv) this.receiver).t();
                    sv request = new sv(1, ((pv) this.backing).d());
                    Parcel parcel = service.obtainData();
                    V5.c(parcel, request);
                    service.transactOneway(parcel, 2);
                } catch (Exception unused) {
                } finally {
                    // disconnect locks the same context object, which this thread already holds,
                    // so Java's reentrant monitors allow it.
                    disconnect();
                }
            }
        }
    }

    /**
     * Synchronizes on this, a different lock from the client role's context lock.
     */
    public synchronized void register(Context context) {
        if (this.registered) {
            return;
        }
        // Prefers the application context and falls back to the given one when it is null.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        Z7.a((Context) this.context);
        W7 deferFlag = Z7.v3;
        FlagConfig flagConfig = FlagConfig.instance;
        // In the receiver role, deferred comes from flag v3 and later decides how unregister
        // behaves.
        this.deferred = ((Boolean) flagConfig.flags.get(deferFlag)).booleanValue();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        W7 registerFlag = Z7.aa;
        // On API 33 and above with flag aa set, the receiver is registered as not exported.
        if (((Boolean) flagConfig.flags.get(registerFlag)).booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((Context) this.context).registerReceiver((ScreenStateReceiver) this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Context) this.context).registerReceiver((ScreenStateReceiver) this.receiver, filter);
        }
        // Set only after registration succeeds, so later calls return early.
        this.registered = true;
    }

    public ScreenStateMonitor() {
        this.registered = false;
        // Receiver role: backing is a weak map from receiver to value.
        this.backing = new WeakHashMap();
        this.receiver = new ScreenStateReceiver(1, this);
    }

    public void disconnect() {
        synchronized (this.context) {
            if (((tv) this.receiver).a() || ((tv) this.receiver).e()) {
                ((tv) this.receiver).j();
            }
            // Pushes any queued Binder commands to the driver after the disconnect.
            Binder.flushPendingCommands();
        }
    }

    public synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        // When deferred, only the map entry is removed and unregisterReceiver is not called.
        if (this.deferred) {
            ((WeakHashMap) this.backing).remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
