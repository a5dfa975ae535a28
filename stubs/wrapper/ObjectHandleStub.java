// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (IObjectWrapper.Stub): wraps an object in a binder; only wrappers made in this process are read back.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import mapbinder.BinderStub;

public final class ObjectHandleStub extends BinderStub implements ObjectHandle {
    public final Object value;

    public ObjectHandleStub(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper", 0);
        this.value = value;
    }

    public static ObjectHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof ObjectHandle ? (ObjectHandle) local : null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
