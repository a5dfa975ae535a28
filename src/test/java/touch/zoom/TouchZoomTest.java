/*
 * Checks TouchImageView gestures under Robolectric by feeding it hand-built MotionEvents.
 * shownPicture writes a 200 by 100 PNG, opens it by file Uri in a 400 by 400 view and settles the
 * main looper, and touch dispatches one event with a pointer per x value. The test double-taps the
 * centre, pumps the looper until view.o is TouchState.NONE and expects view.l near 3. It then taps
 * once and expects the click listener to have fired.
 */
package touch.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ortiz.touchview.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import site.business.chishti_innovatives.renrivo.FileImageDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class TouchZoomTest {

    private static TouchImageView shownPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchImageView view = new TouchImageView(activity, null);
        view.setImageURI(Uri.fromFile(file));
        // The fixed 400 by 400 params put the view's centre at (200, 200), which is where every
        // touch in this class lands.
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        // Idling runs the pending layout and posted work, so the view is measured and laid out
        // before any touch reaches it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Pointer ids run from 0 to xs.length - 1 and each pointer sits at y 200. One gesture's DOWN
     * and UP share downTime, while time is the event's own moment: touch(view, t, t + 50,
     * ACTION_UP, 200) lifts one finger at (200, 200) 50 ms after it went down.
     */
    private static void touch(View view, long downTime, long time, int action, float... xs) {
        int count = xs.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void doubleTapZoomsToMaximumAndSingleTapClicks() throws Exception {
        TouchImageView view = shownPicture();
        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        // Event times are taken from uptimeMillis, the clock MotionEvent uses. The second DOWN
        // comes 100 ms after the first UP and at the same point, so the two taps form a double
        // tap.
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, 200);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 200);
        touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN, 200);
        touch(view, t + 150, t + 200, MotionEvent.ACTION_UP, 200);
        // ZoomAnimation eases over 500 ms of wall-clock time, one step per frame.
        for (int i = 0; i < 300 && view.o != TouchState.NONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        assertEquals(3f, view.l, 0.01f);

        t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, 200);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(clicked[0]);
    }
}
