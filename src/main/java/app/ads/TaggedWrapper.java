/*
 * Gives one class many roles: the constructor picks a tag and fills delegate with the object that
 * role needs, such as a content info builder, a block claim array, an initializer table, an ad
 * request or an overlay sink. Each interface method casts delegate to the one type it expects, so
 * a method only works on a wrapper built for the matching role; any other call throws
 * ClassCastException. Several roles feed each other: build() wraps its result in a new tag 8
 * wrapper, and the View constructor may wrap the view in an inner tag 10 wrapper. Both fields are
 * public, and delegate stays writable after construction.
 */
package app.ads;

import app.accessibility.ViewCommand;

import app.adconfig.AdRequestData;
import adconfig.FlagConfig;

import app.block.BlockSource;

import app.callback.LatencyCallback;

import kotlin.jvm.internal.Intrinsics;

import app.edit.EditTextSupport;

import app.gesture.DatePickerListener;

import app.os.CancelListener;

import app.overlay.OverlayController;
import app.overlay.OverlayEventSink;

import app.platform.ContentInfoApi;

import app.provider.ValueProvider;

import app.support.Requirements;

import app.textview.TextViewSupport;

import app.tracking.LatencyTracker;

import app.viewcompat.ContentInfoBuilder;
import app.viewcompat.ContentInfoData;
import app.viewcompat.ContentInfoView;
import app.viewcompat.InsetsControl;
import app.viewcompat.ViewAction;
import app.viewcompat.ViewSupport;

import app.viewmodel.CreationData;
import app.viewmodel.InitializerEntry;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.X_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Bf;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.Y3;
import com.google.android.gms.internal.ads.Z3;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.qv;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.packet.PacketRecord;


import app.text.StringFormatter;

public class TaggedWrapper implements ContentInfoView, ContentInfoBuilder, ViewCommand, qv, LatencyCallback, Bf, Y3, ViewModelProvider.Factory, CancelListener {
	/**
	 * Fixed by the constructor; toString switches on it, and it records which type delegate was
	 * given.
	 */
	public final int tag;
	public Object delegate;

	public TaggedWrapper(final int tag, final Object delegate) {
		this.tag = tag;
		this.delegate = delegate;
	}

	/**
	 * Only tags 12 and 24 build a delegate here; any other tag leaves delegate null until a caller
	 * assigns it.
	 */
	public TaggedWrapper(int tag) {
		this.tag = tag;
		switch (tag) {
			default: break;
			case 12: {
				// Every new request starts with this fixed id in its test device list;
				// storeAdapterExtras can take it out again.
				this.delegate = new AdRequestData();
				((AdRequestData) this.delegate).testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
				break;
			}
			case 24: {
				this.delegate = new ConcurrentHashMap<>();
				new AtomicInteger(0);
				break;
			}
		}
	}

	public TaggedWrapper(final ValueProvider provider) {
		this.tag = 4;
		Intrinsics.checkNotNull(provider);
		this.delegate = provider;
	}

	public TaggedWrapper(final View view) {
		this.tag = 11;
		// From SDK 30 the insets object holds the view itself; older versions get an inner tag 10
		// wrapper around the view instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			final InsetsControl compat = new InsetsControl(10, view);
			compat.view = view;
			this.delegate = compat;
		}
		else {
			this.delegate = new TaggedWrapper(10, view);
		}
	}

	public TaggedWrapper(final WindowInsetsController controller) {
		this.tag = 11;
		final InsetsControl compat = new InsetsControl(10, null);
		compat.controller = controller;
		this.delegate = compat;
	}

	public TaggedWrapper(final Context context, final DatePickerListener datePickerListener) {
		this.tag = 9;
		this.delegate = new GestureDetector(context, datePickerListener, null);
	}

	public TaggedWrapper(final InitializerEntry[] delegate) {
		this.tag = 25;
		Intrinsics.checkNotNull(delegate, "initializers");
		this.delegate = delegate;
	}

	public TaggedWrapper(final BlockSource blockSource, final long size) {
		this.tag = 2;
		// Negative sizes are rejected before the block size is read, so blockSource is not touched
		// for them.
		if (size < 0L) {
			throw new IllegalArgumentException("Cannot create a ChainLoopDetector with negative size, but had: " + size);
		}
		// Worked example: size = 10 and blockSize = 4 gives 10/4 = 2, plus 1 for the remainder, so
		// 3 flags; size = 8 gives exactly 2.
		final long blockSize = blockSource.blockSize();
		// one flag per block, rounding up for a partial last block
		this.delegate = new boolean[(int)(size / blockSize) + (((size % blockSize == 0L) ? 1 : 0) ^ 0x1)];
	}

	public TaggedWrapper(final TextView textView) {
		this.tag = 20;
		Requirements.requireNonNull(textView, "textView cannot be null");
		this.delegate = new TextViewSupport(textView);
	}

	public TaggedWrapper(final EditText editText) {
		this.tag = 19;
		Requirements.requireNonNull(editText, "editText cannot be null");
		this.delegate = new EditTextSupport(editText);
	}

	public TaggedWrapper(final Object inputContentInfo) {
		this.tag = 13;
		// The cast runs here, so a wrong type fails at construction rather than later in
		// requestPermission2.
		this.delegate = (InputContentInfo)inputContentInfo;
	}

	public TaggedWrapper(final ContentInfo contentInfo) {
		this.tag = 8;
		// Calling getClass() throws NullPointerException on a null argument, so this role never
		// holds null.
		contentInfo.getClass();
		this.delegate = contentInfo;
	}

	public TaggedWrapper(final ClipData clipData, final int source) {
		this.tag = 7;
		this.delegate = ContentInfoApi.newBuilder(clipData, source);
	}

	@Override
	public void reportLatency(final int code, final long startMillis) {
		((LatencyTracker)this.delegate).reporter.record(code, System.currentTimeMillis() - startMillis);
	}

	@Override
	public ClipData getClip() {
		return ((ContentInfo)this.delegate).getClip();
	}

	@Override
	public ContentInfoData build() {
		// The built ContentInfo goes into a new tag 8 wrapper, so getClip, getFlags, getSource and
		// toString apply to the result.
		return new ContentInfoData(new TaggedWrapper(((ContentInfo.Builder)this.delegate).build()));
	}

	@Override
	public void setExtras(final Bundle bundle) {
		ContentInfoApi.setExtras((ContentInfo.Builder)this.delegate, bundle);
	}

	@Override
	public boolean perform(final View view) {
		final SwipeDismissBehavior delegate = (SwipeDismissBehavior)this.delegate;
		// Nothing moves unless canSwipeDismissView accepts the view; the return value tells the caller whether the
		// dismiss happened.
		if (delegate.canSwipeDismissView(view)) {
			final WeakHashMap viewCache = ViewSupport.viewCache;
			int rtl = 0;
			if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				rtl = 1;
			}
			int startToEnd;
			if (delegate.swipeDirection == 0) {
				startToEnd = 1;
			}
			else {
				startToEnd = 0;
			}
			int slideLeft;
			// Layout direction 1 is right-to-left. The view slides left when swipeDirection is 0 in
			// right-to-left layout or swipeDirection is 1 in left-to-right layout; every other combination
			// slides it right.
			if ((startToEnd == 0 || rtl == 0) && (delegate.swipeDirection != 1 || rtl != 0)) {
				slideLeft = 0;
			}
			else {
				slideLeft = 1;
			}
			// With a width of 300 the view shifts by -300 or +300 pixels and then turns fully
			// transparent, so it leaves the screen out of sight.
			view.offsetLeftAndRight(slideLeft != 0 ? (-view.getWidth()) : view.getWidth());
			view.setAlpha(0.0f);
			return true;
		}
		return false;
	}

	@Override
	public void reportFailure(final int code, final long startMillis, final String error) {
		((LatencyTracker)this.delegate).reporter.recordFailure(code, System.currentTimeMillis() - startMillis, null, null, error);
	}

	@Override
	public void onCancel() {
		((X_2)this.delegate).a();
	}

	@Override
	public void i(final Z3 mobileAdsSettingManager) {
		((ge)this.delegate).c(mobileAdsSettingManager);
	}

	@Override
	public int getFlags() {
		return ((ContentInfo)this.delegate).getFlags();
	}

	@Override
	public ContentInfo getWrapped() {
		return (ContentInfo)this.delegate;
	}

	@Override
	public ViewModel create(final Class clazz, final CreationData creationExtras) {
		// Every entry is checked and the last one whose class matches decides the result, so a
		// later match whose factory returns something other than ViewModel resets an earlier model to
		// null.
		final InitializerEntry[] initializers = (InitializerEntry[])this.delegate;
		ViewModel model = null;
		for (final InitializerEntry entry : initializers) {
			if (Intrinsics.areEqual(entry.modelClass, clazz)) {
				final Object created = entry.factory.create(creationExtras);
				if (created instanceof ViewModel) {
					model = (ViewModel) created;
				}
				else {
					model = null;
				}
			}
		}
		if (model != null) {
			return model;
		}
		// Reached both when no entry matches and when the deciding factory returned a non-ViewModel
		// object.
		throw new IllegalArgumentException("No initializer set for given class " + clazz.getName());
	}

	@Override
	public void setLinkUri(final Uri uri) {
		ContentInfoApi.setLinkUri((ContentInfo.Builder)this.delegate, uri);
	}

	@Override
	public int getSource() {
		return ((ContentInfo)this.delegate).getSource();
	}

	@Override
	public void o(final String s, final int n, final String str, final boolean b) {
		// The four arguments are ignored; the only effect is calling d0 on the controller's
		// callback, if one is set.
		final mf o = ((OverlayController)this.delegate).callback;
		if (o != null) {
			o.d0();
		}
	}

	@Override
	public void setFlags(final int flags) {
		ContentInfoApi.setFlags((ContentInfo.Builder)this.delegate, flags);
	}

	public void storeAdapterExtras(final Bundle bundle) {
		// The bundle must be non-null because getBoolean is read from it; it replaces any earlier
		// extras stored under the adapter's class name.
		final AdRequestData requestData = (AdRequestData)this.delegate;
		requestData.getClass();
		final String name = AdMobAdapter.class.getName();
		requestData.networkExtras.putBundle(name, bundle);
		// The class comparison is always true, so the outcome turns only on the _emulatorLiveAds
		// flag in the bundle.
		if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
			requestData.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
		}
	}

	// marks a block as used; a second claim of the same block means the chain loops
	public void claimBlock(final int block) {
		final boolean[] array = (boolean[])this.delegate;
		// Indexes at or past the array's end are ignored without error, while a negative index
		// throws ArrayIndexOutOfBoundsException. With 3 flags, claimBlock(1) twice throws on the
		// second call, but claimBlock(5) does nothing.
		if (block >= array.length) {
			return;
		}
		if (!array[block]) {
			array[block] = true;
			return;
		}
		throw new IllegalStateException(StringFormatter.join(block, "Potential loop detected - Block ", " was already claimed but was just requested again"));
	}

	public void refresh() {
		((r_2)this.delegate).o.execPendingActions();
	}

	public void requestPermission2() {
		((InputContentInfo)this.delegate).requestPermission();
	}

	@Override
	public String toString() {
		// Only tags 8 and 0 have their own text; every other tag uses Object's default form.
		switch (this.tag) {
			default: {
				return super.toString();
			}
			case 8: {
				return "ContentInfoCompat{" + (ContentInfo)this.delegate + "}";
			}
			case 0: {
				return TaggedWrapper.class.getName() + " [" + ((PacketRecord)this.delegate).summary() + "]";
			}
		}
	}

	public void requestInitialFocus() {
		final View delegate = (View)this.delegate;
		if (delegate == null) {
			return;
		}
		View focus;
		// A view in edit mode, or one that edits text, takes focus itself; otherwise the view that
		// already holds focus in the same root is used.
		if (!delegate.isInEditMode() && !delegate.onCheckIsTextEditor()) {
			focus = delegate.getRootView().findFocus();
		}
		else {
			delegate.requestFocus();
			focus = delegate;
		}
		if (focus == null) {
			// If nothing holds focus, the root's content view is tried next.
			focus = delegate.getRootView().findViewById(android.R.id.content);
		}
		// The action is posted only when the chosen view's window has focus; otherwise nothing is
		// queued.
		if (focus != null && focus.hasWindowFocus()) {
			focus.post(new ViewAction(0, focus));
		}
	}

	/**
	 * First stores the token from the event, then reacts to the event code by clearing state or
	 * sending a named event with an argument map.
	 */
	public void handleOverlayEvent(final Wv wv) {
		final OverlayEventSink sink = (OverlayEventSink)this.delegate;
		sink.getClass();
		final String token = wv.b;
		if (!TextUtils.isEmpty(token)) {
			// An empty or null token never overwrites the stored one, and while the Ba setting is
			// true no token is stored at all.
			if (!((Boolean)FlagConfig.instance.flags.get(Z7.Ba))) {
				sink.token = token;
			}
		}
		switch (wv.a) {
			default: {
				break;
			}
			// Resets token, session and the open flag without sending any event.
			case 8157: {
				sink.token = null;
				sink.session = null;
				sink.open = false;
				break;
			}
			case 8155: {
				sink.dispatch("onLMDOverlayClose", new HashMap<>());
				break;
			}
			case 8160:
			case 8161:
			case 8162: {
				final HashMap<String, String> arguments = new HashMap<>();
				// The failure event carries the numeric code as a string under "error"; code 8161,
				// for example, sends "8161".
				arguments.put("error", String.valueOf(wv.a));
				sink.dispatch("onLMDOverlayFailedToOpen", arguments);
				break;
			}
			case 8153: {
				sink.dispatch("onLMDOverlayClicked", new HashMap<>());
				break;
			}
			case 8152: {
				sink.dispatch("onLMDOverlayOpened", new HashMap<>());
				break;
			}
		}
	}
}
