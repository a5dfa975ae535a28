// Stand-in for the Google Mobile Ads SDK screen-state receiver: on a screen on/off or user-present broadcast it passes the intent to each receiver kept in its monitor's map whose filter has that action.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import app.digest.ScreenStateMonitor;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final ScreenStateMonitor monitor;

    public ScreenStateReceiver(int kind, ScreenStateMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (monitor) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) ((WeakHashMap) monitor.backing).entrySet()) {
                if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                    targets.add((BroadcastReceiver) entry.getKey());
                }
            }
        }
        for (BroadcastReceiver target : targets) {
            target.onReceive(context, intent);
        }
    }
}
