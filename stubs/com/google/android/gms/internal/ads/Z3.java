// Stand-in for the Google Mobile Ads SDK settings manager (shrunk name G.Z3; type only).
package com.google.android.gms.internal.ads;

public class Z3 {
}
