// Stand-in for the R8-merged D1.a_2: Material's TextAppearanceFontCallback (abstract S = onFontRetrievalFailed, T = onFontRetrieved) holding kotlin.io.FilesKt readLines/writeText (handed on to kotlin-stdlib, UTF-8) and core-ktx Drawable.toBitmap as statics.
package D1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class a_2 {

    public abstract void S(int reason);

    public abstract void T(Typeface typeface, boolean synchronous);

    // File.readLines(): every line of the file, split as BufferedReader.readLine does.
    public static ArrayList<String> Z(File file) {
        return new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
    }

    // File.writeText(text): replaces the file's content.
    public static void n0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    // Drawable.toBitmap() at the drawable's intrinsic size.
    public static Bitmap k0(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        Rect old = new Rect(drawable.getBounds());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old.left, old.top, old.right, old.bottom);
        return bitmap;
    }
}
