// Stand-in for a Google Mobile Ads SDK log entry (shrunk name G.Mn; type only).
package com.google.android.gms.internal.ads;

public class Mn {
}
