// Stand-in for dagger.internal.Factory in the Google Mobile Ads SDK (shrunk name G.TF): a provider.
package com.google.android.gms.internal.ads;

public interface TF extends XF {
}
