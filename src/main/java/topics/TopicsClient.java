/*
 * Builds a client for the platform Topics API and exposes one call that fetches topics for a
 * request. create() picks an implementation by the ad-services extension version. Version 5 and
 * above get mode 1, exactly version 4 gets mode 0, and anything else gets no client, so callers
 * must check create()'s result for null. getTopics passes this client and the request to the shown
 * helpers and returns the object they build.
 */
package topics;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import kotlin.jvm.internal.Intrinsics;
import J2.s_2;
import J2.z_2;

import L2.m_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class TopicsClient {
    public final androidx.privacysandbox.ads.adservices.topics.TopicsManager delegate;

    public TopicsClient(androidx.privacysandbox.ads.adservices.topics.TopicsManager delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo extensions = AdServicesInfo.INSTANCE;
        // The extension version is read only on API 30 or newer. Older devices count as version 0,
        // so an SDK 29 device always ends with a null client.
        int extensionVersion = sdkInt >= Build.VERSION_CODES.R ? extensions.version() : 0;
        TopicsManagerImplCommon implementation;
        // Example: extension version 7 takes this branch with mode 1, version 4 takes the next
        // branch with mode 0, and versions 1 to 3 fall through to null.
        if (extensionVersion >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            implementation = new TopicsManagerImplCommon(manager, 1);
        } else if ((sdkInt >= Build.VERSION_CODES.R ? extensions.version() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            implementation = new TopicsManagerImplCommon(manager, 0);
        } else {
            implementation = null;
        }
        // A null implementation means the device supports neither mode, and the caller gets null
        // instead of a client.
        return implementation != null ? new TopicsClient(implementation) : null;
    }

    public final m2.a_2 getTopics(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Touches z_2 so that its static initialization runs first.
        M2.d_2 dispatchers = z_2.a;
        // The request is checked for null first. This client and the request go into c0.a_2, and
        // the helpers' result is what the caller receives.
        return s1.a_2.a(s_2.b(s_2.a(m_2.a), new c0.a_2(this, request, null)));
    }
}
