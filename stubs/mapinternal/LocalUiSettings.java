// Stand-in for the Maps service's UI settings (IUiSettingsDelegate's remote side): keeps the switches that the calls set.
package mapinternal;

import android.os.Parcel;

import mapbinder.BinderStub;

public final class LocalUiSettings extends BinderStub {
    /**
     * All switches start false, while a Maps map starts with its gestures enabled.
     */
    public boolean zoomControlsEnabled;
    public boolean scrollGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean rotateGesturesEnabled;

    public LocalUiSettings() {
        super("com.google.android.gms.maps.internal.IUiSettingsDelegate", 0);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                zoomControlsEnabled = data.readInt() != 0;
                break;
            case 4:
                scrollGesturesEnabled = data.readInt() != 0;
                break;
            case 5:
                zoomGesturesEnabled = data.readInt() != 0;
                break;
            case 6:
                tiltGesturesEnabled = data.readInt() != 0;
                break;
            case 7:
                rotateGesturesEnabled = data.readInt() != 0;
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
