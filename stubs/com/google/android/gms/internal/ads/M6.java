// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package com.google.android.gms.internal.ads;

public class M6 {
}
