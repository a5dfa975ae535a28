// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat: fills a platform ContentInfo.Builder.
package app.viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoData build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
