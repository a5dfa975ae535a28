/*
 * Declares a source of an Android Bundle through getBundle().
 */
package app.lifecycle;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
