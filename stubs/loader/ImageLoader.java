// Stand-in for an internal class of the Google Mobile Ads SDK (native ad asset loader, merged into RecordDao by the shrinker): plain, loads nothing.
package loader;

public class ImageLoader {
    public static final ImageLoader instance = new ImageLoader();

    public void enqueue(FetchTask task) {
    }
}
