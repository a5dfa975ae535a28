/*
 * Robolectric tests of showing pictures. ViewImageActivity shows a customer's photo opened from
 * the customer list; taps turn it and a two-finger spread zooms it. The Take Photo screen's
 * handling of the camera result is also tested. touch builds multi-pointer MotionEvents, tap
 * builds a timed down/up pair, and both send them straight to the view.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.renrivo.ui.Customer;

import com.ortiz.touchview.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The FileImageDecoder shadow lets ImageView.setImageURI decode the picture file in this test
 * environment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoder.class)
public class ViewImageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fresh database makes the inserted customer the list's only row.
        AppDatabase.instance = null;
    }

    /**
     * Sends one event with a pointer for each x value, ids 0, 1, … in order, all at y = 150; every
     * event of a gesture passes the time of its first DOWN as downTime.
     */
    private static void touch(View view, long downTime, long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 150;
        }
        // The trailing arguments are meta state 0, button state 0, precision 1 on both axes, and
        // device id, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, 150);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 150);
        // Idling 500 ms of main-looper time runs any tap handling the view posted with a delay
        // before the test reads the rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aCustomersPhotoFromTheListTurnsOnEachTapAndZoomsOnAPinch() throws Exception {
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Saves a 200×100 JPEG under the image name the customer row refers to; the width 200 is
        // checked once the viewer shows it.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "c1.jpg"))) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Customer customer = new Customer();
        customer.name = "Ali";
        customer.imageName = "c1.jpg";
        AppDatabase.getInstance(app).getCableDao().insertCustomer(customer);

        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        // The list's first child holds the rows; row 0 is the only customer, and clicking its
        // picture starts the viewer for a result with the image name.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rv_customers)).getChildAt(0);
        rows.getChildAt(0).findViewById(R.id.iv_customer_picture).performClick();
        Intent toViewer = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("c1.jpg", toViewer.getStringExtra("image_name"));
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, toViewer).setup().get();
        assertFalse(viewer.getActionBar().isShowing());
        TouchImageView picture = viewer.findViewById(R.id.MyTouchImageView);
        assertEquals(200, picture.getDrawable().getIntrinsicWidth());

        // Each tap turns the picture another 90 degrees, and the fourth tap wraps 360 back to 0.
        float[] turns = {90f, 180f, 270f, 0f};
        for (float turn : turns) {
            tap(picture);
            assertEquals(turn, picture.getRotation(), 0f);
        }

        long t = SystemClock.uptimeMillis();
        // In this pinch the fingers start 100 pixels apart at x 100 and 200, then spread to 200
        // and 300 pixels apart, three times the first distance; afterwards picture.l must be above
        // 1.2, and its value is the failure message.
        touch(picture, t, t, MotionEvent.ACTION_DOWN, 100);
        // POINTER_DOWN with index 1 shifted into the action marks the second finger landing, and
        // POINTER_UP below lifts it the same way.
        touch(picture, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200);
        touch(picture, t, t + 20, MotionEvent.ACTION_MOVE, 50, 250);
        touch(picture, t, t + 30, MotionEvent.ACTION_MOVE, 0, 300);
        touch(picture, t, t + 40, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 300);
        touch(picture, t, t + 50, MotionEvent.ACTION_UP, 0);
        assertTrue(String.valueOf(picture.l), picture.l > 1.2f);
    }

    @Test
    public void theTakePhotoScreenShowsTheCamerasThumbnailOnlyWhenOneCameBack() {
        Take_Photo_Activity screen = Robolectric.buildActivity(Take_Photo_Activity.class).setup().get();
        ImageView image = screen.findViewById(R.id.ivImage);
        // The camera is requested with ACTION_IMAGE_CAPTURE, and a canceled return leaves the
        // ImageView empty.
        screen.findViewById(R.id.btnOpenCamera).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(image.getDrawable());

        screen.findViewById(R.id.btnOpenCamera).performClick();
        Bitmap thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        // A RESULT_OK intent carrying a bitmap under "data" puts that same bitmap object into the
        // ImageView.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertSame(thumbnail, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
