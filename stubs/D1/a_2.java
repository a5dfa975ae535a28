// Stand-in for the R8-merged D1.a_2: Material's TextAppearanceFontCallback (abstract onFontRetrievalFailed and onFontRetrieved) holding kotlin.io.FilesKt readLines/writeText (handed on to kotlin-stdlib, UTF-8) as statics.
package D1;

import android.graphics.Typeface;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class a_2 {

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);

    // File.readLines(): every line of the file, split as BufferedReader.readLine does.
    public static ArrayList<String> readLines(File file) {
        return new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
    }

    // File.writeText(text): replaces the file's content.
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
