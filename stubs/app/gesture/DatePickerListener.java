// Stand-in for the gesture listener type GestureDetectorCompat is built with (shrunk name app.gesture.DatePickerListener).
package app.gesture;

import android.view.GestureDetector;

public interface DatePickerListener extends GestureDetector.OnGestureListener {
}
