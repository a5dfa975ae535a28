// Stand-in for androidx.core.view.ContentInfoCompat: a built content payload read through its Compat.
package app.viewcompat;

public final class ContentInfoData {
    public final ContentInfoView compat;

    public ContentInfoData(ContentInfoView compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
