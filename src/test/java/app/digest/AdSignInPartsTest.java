/*
 * Robolectric tests for assorted ad, sign-in, topics and wrapper helpers, each built directly and
 * driven through one public call. The first test covers a preferences listener that mirrors chosen
 * keys into JSON, supplier and factory objects that pass their inputs through, a header writer, a
 * digest over a file region and a screen-state receiver. The second builds sign-in clients from
 * factories and inspects their options. The third covers the topics client and the roles a
 * TaggedWrapper takes depending on its constructor.
 */
package app.digest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import ads.ContextAdapterSupplier;

import androidx.lifecycle.ViewModel;

import app.ads.TaggedWrapper;
import app.clients.OptionsClient;
import app.clients.ServiceClient;
import app.common.ServiceOptions;
import app.meta.VersionedName;
import app.overlay.OverlayEventSink;
import app.settings.ClientConfig;
import app.signin.EmptyOptions;
import app.signin.SignInClientFactory;
import app.signin.SignInConstants;
import app.signinclient.SignInApiClient;
import app.viewcompat.ContentInfoData;
import app.viewmodel.CreationData;
import app.viewmodel.InitializerEntry;

import com.google.android.gms.internal.ads.Fj;
import com.google.android.gms.internal.ads.Kf;
import com.google.android.gms.internal.ads.Rf;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.xj;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import topics.TopicsClient;

@RunWith(RobolectricTestRunner.class)
public class AdSignInPartsTest {

    @Test
    public void adPartsWatchPreferencesDigestFilesAndBuildProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("ad_prefs", 0);

        // Mode 3 mirrors the listed keys into its JSON payload.
        PrefsChangeListener mirror = new PrefsChangeListener();
        mirror.owner = Arrays.asList("k");
        prefs.registerOnSharedPreferenceChangeListener(mirror);
        // Only keys in the owner list reach the payload, so "skipped" is left out.
        prefs.edit().putInt("k", 7).putInt("skipped", 1).commit();
        assertEquals("{\"k\":7}", mirror.payload.toString());
        prefs.edit().remove("k").commit();
        // Removing k drops it from the payload, leaving an empty JSON object.
        assertEquals(0, ((JSONObject) mirror.payload).length());

        V0.a_2 config = new V0.a_2();
        F0.f adapter = (F0.f) new ContextAdapterSupplier(new Kf(context), new Rf(config)).g();
        // g() yields an adapter holding the very context and config given to the constructors, not
        // copies.
        assertSame(context, adapter.context);
        assertSame(config, adapter.config);
        signals.SignalSource signal = new signals.SignalSource() { };
        // Kind 1 builds an object whose source is the instance the supplier returns.
        assertSame(signal, ((Fj) new ProviderFactory(() -> signal, 1).g()).source);

        xj header = new xj();
        // l_3 copies the name and version onto the header object.
        VersionedName.create("Partner", "1.2").l_3(header);
        assertEquals("Partner", header.partnerName);
        assertEquals("1.2", header.partnerVersion);
        try {
            // An empty name is rejected with IllegalArgumentException.
            VersionedName.create("", "1");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        File file = new File(context.getFilesDir(), "blob.bin");
        byte[] bytes = "0123456789".getBytes("UTF-8");
        java.nio.file.Files.write(file.toPath(), bytes);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // The region starts at byte 2 of the ten-byte file and spans 6 bytes, so it covers
            // "234567".
            MappedFileDigest region = new MappedFileDigest(raf.getChannel(), 2, 6);
            MessageDigest first = MessageDigest.getInstance("SHA-256");
            MessageDigest second = MessageDigest.getInstance("MD5");
            // Offset 1 and length 4 are relative to the region. File bytes 3 to 6, "3456", go into
            // both digests, and each digest gets the same input.
            region.e(new MessageDigest[] {first, second}, 1, 4);
            // a() reports the region's length, 6, not the number of bytes just digested.
            assertEquals(6, region.a());
            assertTrue(Arrays.equals(MessageDigest.getInstance("SHA-256").digest("3456".getBytes("UTF-8")), first.digest()));
            assertTrue(Arrays.equals(MessageDigest.getInstance("MD5").digest("3456".getBytes("UTF-8")), second.digest()));
        }

        // The screen monitor registers its receiver once; the service client never reaches a service.
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        monitor.register(context);
        monitor.register(context);
        // The second register call adds no receiver, so one remains for ACTION_SCREEN_ON.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).size());
        ScreenStateMonitor client = new ScreenStateMonitor(context, Looper.getMainLooper(), new com.google.android.gms.internal.ads.pv(new byte[] {1}));
        client.onConnected();
        // As far as this test observes, onConnected only sets the deferred flag.
        assertTrue(client.deferred);
    }

    @Test
    public void signInFactoriesBuildClientsThatNeverSignIn() {
        Context context = RuntimeEnvironment.getApplication();
        ClientConfig settings = new ClientConfig();
        // The session id set here comes back inside the sign-in options bundle.
        settings.sessionId = 5;
        SignInApiClient signIn = (SignInApiClient) SignInConstants.DEFAULT_FACTORY.createClient(context, Looper.getMainLooper(), settings, EmptyOptions.INSTANCE, null, null);
        Bundle options = signIn.signInOptions;
        assertEquals(5, options.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        // The default client's options ask for prompt mode, request no ID token and name no
        // account.
        assertTrue(options.getBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode"));
        assertFalse(options.getBoolean("com.google.android.gms.signin.internal.idTokenRequested"));
        assertNull(options.getParcelable("com.google.android.gms.signin.internal.clientRequestedAccount"));

        ServiceOptions serviceOptions = new ServiceOptions();
        // Kind 2 returns an OptionsClient that keeps the ServiceOptions instance passed in.
        assertSame(serviceOptions, ((OptionsClient) new SignInClientFactory(2).createClient(context, Looper.getMainLooper(), settings, serviceOptions, null, null)).options);
        // Kind 3 builds an internal client whose service id is 300.
        assertEquals(300, ((ServiceClient) new SignInClientFactory(3).createInternalClient(context, Looper.getMainLooper(), settings, null, null, null)).serviceId);
        try {
            // Kind 0 has no internal client and throws UnsupportedOperationException.
            new SignInClientFactory(0).createInternalClient(context, Looper.getMainLooper(), settings, null, null, null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void topicsAndWrapperRolesDoTheirJobs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This device has no AdServices extension (version below 4), so there is no client.
        assertNull(TopicsClient.create(context));
        TopicsClient topics = new TopicsClient(new androidx.privacysandbox.ads.adservices.topics.TopicsManager() {
            @Override
            public Object getTopics(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
                return "topics for " + request.adsSdkName;
            }
        });
        // getTopics passes the request to the manager, and get() on the result yields the
        // manager's answer, built from the request's SDK name.
        assertEquals("topics for sdk", topics.getTopics(new androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest("sdk", true)).get());

        TaggedWrapper detector = new TaggedWrapper(() -> 4L, 10L);
        detector.claimBlock(2);
        detector.claimBlock(9);
        try {
            // Claiming a block number that was already claimed throws, while distinct numbers such
            // as 2 and 9 are accepted.
            detector.claimBlock(2);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Potential loop detected - Block 2 was already claimed but was just requested again", expected.getMessage());
        }

        View view = new View(context);
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 1;
        // With direction 1, perform dismisses the view: it returns true, moves the left edge by
        // the full 300-pixel width to -300 and fades alpha to 0.
        assertTrue(new TaggedWrapper(0, behavior).perform(view));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        OverlayEventSink sink = new OverlayEventSink();
        TaggedWrapper overlay = new TaggedWrapper(0, sink);
        overlay.handleOverlayEvent(new Wv(8161, "token"));
        assertEquals("token", sink.token);
        assertEquals("onLMDOverlayFailedToOpen", sink.events.get(0));
        // The first event records its token, the event name, and its numeric code as a string
        // under "error".
        assertEquals("8161", sink.eventArgs.get(0).get("error"));
        overlay.handleOverlayEvent(new Wv(8157, ""));
        // A second event with a different code and an empty token leaves the stored token null.
        assertNull(sink.token);

        ViewModel model = new ViewModel() { };
        TaggedWrapper factory = new TaggedWrapper(new InitializerEntry[] {new InitializerEntry(ViewModel.class, extras -> model)});
        // create finds the initializer registered for the requested class and returns the model
        // its lambda supplies.
        assertSame(model, factory.create(ViewModel.class, new CreationData()));

        TaggedWrapper builder = new TaggedWrapper(ClipData.newPlainText("label", "text"), 1);
        builder.setFlags(1);
        ContentInfoData built = builder.build();
        // The flags set on the builder and the clip's text carry through to the built compat
        // object.
        assertEquals(1, built.compat.getFlags());
        assertEquals("text", built.compat.getClip().getItemAt(0).getText().toString());
        assertTrue(built.toString().startsWith("ContentInfoCompat{"));

        app.tracking.LatencyTracker tracker = new app.tracking.LatencyTracker();
        new TaggedWrapper(0, tracker).reportFailure(3, System.currentTimeMillis(), "timeout");
        // reportFailure forwards the code and the error text to the tracker's reporter unchanged.
        assertEquals(3, tracker.reporter.lastCode);
        assertEquals("timeout", tracker.reporter.lastError);
    }
}
