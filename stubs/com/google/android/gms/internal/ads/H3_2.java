// Stand-in for a Google Mobile Ads SDK data source (shrunk name G.H3_2): a() = its length, e = feed len bytes from offset into the digests.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.security.MessageDigest;

public interface H3_2 {
    long a();

    void e(MessageDigest[] digests, long offset, int len) throws IOException;
}
