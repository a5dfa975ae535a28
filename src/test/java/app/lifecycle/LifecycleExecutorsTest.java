package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.digest.StateRegistry;
import app.exec.HandlerExecutor;
import app.fragment.InvalidFragmentContainerException;
import app.mainthread.MainHandler;
import app.work.HandlerHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleExecutorsTest {

    @Test
    public void observersTrackStartStopAndExecutorsPostToTheirLooper() {
        StateRegistry registry = new StateRegistry();
        StartStopObserver observer = new StartStopObserver(registry);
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
        assertNotNull(MainHandler.instance);
        MainHandler.instance.execute(() -> ran.add("async"));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[holder, main, async]", ran.toString());

        Handler async = MainHandler.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), async.getLooper());
        Message message = Message.obtain(async, () -> { });
        async.sendMessage(message);
        assertTrue(message.isAsynchronous());
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = new Fragment();
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        InvalidFragmentContainerException error = new InvalidFragmentContainerException(fragment, container, 1);
        assertTrue(error.getMessage().endsWith("which is not a FragmentContainerView"));
        assertSame(fragment, error.fragment);
        assertTrue(new InvalidFragmentContainerException(fragment, container, 0).getMessage().startsWith("Attempting to use <fragment> tag"));
    }
}
