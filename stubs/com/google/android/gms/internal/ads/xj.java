// Stand-in for the ad-measurement (OM SDK) header a partner is written into (shrunk name G.xj): h(name, version) records the partner.
package com.google.android.gms.internal.ads;

public final class xj {
    public String partnerName;
    public String partnerVersion;

    public void h(String name, String version) {
        partnerName = name;
        partnerVersion = version;
    }
}
