/*
 * Launches MainActivity with a launcher intent and prints every visible text on its window and on
 * any dialog that is showing. It then draws both into one bitmap, with the dialog centred over the
 * screen, and saves the bitmap as a PNG.
 */
package site.business.chishti_innovatives.renrivo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start command (README): launches MainActivity as Android does, prints the screen's texts, writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("site.business.chishti_innovatives.renrivo", MainActivity.class.getName());
        // visible() attaches the window so the views are laid out and have a width and height to
        // draw into the bitmap.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(dialogRoot);
            // A dialog not yet laid out has width 0 and is only printed; otherwise it is centred,
            // so a 900-pixel-wide dialog on a 1080-pixel-wide screen moves (1080 − 900) / 2 = 90
            // pixels right.
            if (dialogRoot.getWidth() > 0) {
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
        }
        // The path comes from the screen.file system property, or target/screen.png when it is
        // unset; PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen.file", "target/screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // Walks the view tree depth-first: a view that is not VISIBLE is skipped with all its
        // children, a TextView with empty text prints its hint instead, and nothing is printed
        // when both are empty.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
