// Stand-in for com.google.android.gms.maps.UiSettings: holds the UI-settings delegate.
package mapui;

import mapinternal.UiSettingsDelegate;

public final class MapUiSettings {
    public final UiSettingsDelegate delegate;

    public MapUiSettings(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
