// Stand-in for androidx.core.view.ContentInfoCompat.Compat: the wrapped platform ContentInfo and its parts.
package app.viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
