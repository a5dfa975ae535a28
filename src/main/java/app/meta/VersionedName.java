/*
 * Holds a name and a version and, acting as a pj callback, hands both to h on the xj it receives.
 */
package app.meta;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.xj;

public class VersionedName implements pj {

    public final String name;
    public final String version;

    public VersionedName(final String name, final String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Rejects null or empty strings before building, while the public constructor checks nothing.
     */
    public static VersionedName create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new VersionedName(name, version);
    }

    @Override
    public void l_3(final Object obj) {
        // Anything other than an xj makes this cast throw ClassCastException.
        final xj header = (xj)obj;
        header.h(name, version);
    }
}
