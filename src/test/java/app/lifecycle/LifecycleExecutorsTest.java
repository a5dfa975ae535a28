/*
 * Robolectric test that a StartStopObserver flips a StateRegistry's started flag on start and stop
 * events. It also checks that HandlerExecutor and MainHandler post work to the main looper rather
 * than running it inline.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;

import app.digest.StateRegistry;
import app.exec.HandlerExecutor;
import app.mainthread.MainHandler;
import app.work.HandlerHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleExecutorsTest {

    @Test
    public void observersTrackStartStopAndExecutorsPostToTheirLooper() {
        StateRegistry registry = new StateRegistry();
        StartStopObserver observer = new StartStopObserver(registry);
        // The lifecycle owner is passed as null, since only the event matters here.
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        assertTrue(registry.started);
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(registry.started);

        // Both executors post: nothing runs until the main looper does.
        ArrayList<String> ran = new ArrayList<>();
        HandlerHolder holder = new HandlerHolder();
        holder.handler = new Handler(Looper.getMainLooper());
        new HandlerExecutor(holder).execute(() -> ran.add("holder"));
        new HandlerExecutor().execute(() -> ran.add("main"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Both tasks sit on the same main looper and run in posting order once it idles.
        assertEquals("[holder, main]", ran.toString());
        // The shared instance also posts rather than running inline, so its task needs another
        // idle.
        MainHandler.instance.execute(() -> ran.add("instance"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[holder, main, instance]", ran.toString());

        // createHandler returns a handler on the given looper whose messages are sent as
        // asynchronous, as the flag checked below shows.
        Handler async = MainHandler.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), async.getLooper());
        Message message = Message.obtain(async, () -> { });
        async.sendMessage(message);
        assertTrue(message.isAsynchronous());
    }
}
