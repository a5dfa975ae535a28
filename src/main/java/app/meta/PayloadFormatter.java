/*
 * Declares one method that renders an Mn value as a String.
 */
package app.meta;

import com.google.android.gms.internal.ads.Mn;

public interface PayloadFormatter {
    String format(final Mn log);
}
