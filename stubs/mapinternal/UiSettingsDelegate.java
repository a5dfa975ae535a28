// Stand-in for com.google.android.gms.maps.internal.IUiSettingsDelegate's proxy: sends UI-settings calls to the settings' binder.
package mapinternal;

import android.os.IBinder;

import mapbinder.BinderProxy;

public final class UiSettingsDelegate extends BinderProxy {

    public UiSettingsDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
