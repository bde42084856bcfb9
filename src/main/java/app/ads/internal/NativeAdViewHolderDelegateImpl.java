package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The delegate of a native ad view holder (ClientApi.createAdOverlayWithViews): the app's own view
 * of a native ad and its asset views, clickable and not, bound to a loaded native ad as
 * NativeAdViewDelegate binds the native ad view's: setClickConfirmingView hands the native ad in,
 * trackView and destroy go to it as NativeAdViewDelegate's do. Layout and scroll changes track the
 * impression; clicks on the clickable views and touches on the view reach the native ad. It is not
 * the native ad view itself (ImageAdViewBridge), so it has no overlay frame and no media view.
 */
public final class NativeAdViewHolderDelegateImpl extends NativeAdViewHolderDelegateStub implements ImageAdViewBridge,
        ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    private final View view;
    private final Map<String, WeakReference<View>> clickableViews = new HashMap<>();
    private final Map<String, WeakReference<View>> nonClickableViews = new HashMap<>();
    private final ViewVisibilityWatcher touchHelper;
    @Nullable
    private NativeAdImpl engine;

    public NativeAdViewHolderDelegateImpl(View view, HashMap<String, View> clickableViews,
            HashMap<String, View> nonClickableViews) {
        this.view = view;
        ViewListenerAttacher.attachGlobalLayoutListener(view, this);
        ViewListenerAttacher.attachScrollListener(view, this);
        view.setOnTouchListener(this);
        for (Map.Entry<String, View> asset : clickableViews.entrySet()) {
            this.clickableViews.put(asset.getKey(), new WeakReference<>(asset.getValue()));
            asset.getValue().setOnTouchListener(this);
            asset.getValue().setClickable(true);
            asset.getValue().setOnClickListener(this);
        }
        for (Map.Entry<String, View> asset : nonClickableViews.entrySet()) {
            this.nonClickableViews.put(asset.getKey(), new WeakReference<>(asset.getValue()));
        }
        this.touchHelper = new ViewVisibilityWatcher(view.getContext(), view);
    }

    /** Binds the native ad (a NativeAdImpl, as AdData.getUnderlyingAd wraps it), unbinding the one before. */
    @Override
    public final synchronized void setClickConfirmingView(@Nullable ObjectWrapper nativeAd) {
        Object unwrapped = nativeAd == null ? null : ObjectWrapperImpl.unwrap(nativeAd);
        if (!(unwrapped instanceof NativeAdImpl)) {
            Logger3.warn("Not an instance of native engine. This is most likely a transient error");
            return;
        }
        if (this.engine != null) {
            this.engine.unbindAdView(this);
        }
        this.engine = (NativeAdImpl) unwrapped;
        this.engine.bindAdView(this);
    }

    @Override
    public final synchronized void trackView(ObjectWrapper view) {
        if (this.engine != null) {
            this.engine.releaseView(ObjectWrapperImpl.unwrap(view));
        }
    }

    @Override
    public final synchronized void destroy() {
        if (this.engine != null) {
            this.engine.unbindAdView(this);
            this.engine = null;
        }
    }

    @Override
    public final synchronized void onClick(View clicked) {
        if (this.engine != null) {
            this.engine.clearTracking();
            this.engine.performClick(clicked, this.view, this.clickableViews, this.nonClickableViews, false);
        }
    }

    @Override
    public final synchronized boolean onTouch(View touched, MotionEvent event) {
        if (this.engine != null) {
            this.engine.reportTouch(touched, event, this.view);
        }
        return false;
    }

    @Override
    public final synchronized void onGlobalLayout() {
        if (this.engine != null) {
            this.engine.trackImpression(this.view, this.clickableViews, this.nonClickableViews, NativeAdImpl.isViewVisible(this.view));
        }
    }

    @Override
    public final synchronized void onScrollChanged() {
        onGlobalLayout();
    }

    @Override
    public final View getNativeAdView() {
        return this.view;
    }

    // Chosen: a holder's view is of no native ad view type (NativeAdViewDelegate's "unknown" type).
    @Override
    public final String getAdType() {
        return "3012";
    }

    @Nullable
    @Override
    public final synchronized JSONObject getNativeAdJson() {
        return this.engine == null ? null : this.engine.collectClickData(this.view, this.clickableViews, this.nonClickableViews);
    }

    @Nullable
    @Override
    public final ObjectWrapper getMediaView() {
        return null;
    }

    @Nullable
    @Override
    public final FrameLayout getOverlayFrame() {
        return null;
    }

    // The holder's views are given at its creation: later assets are not registered.
    @Override
    public final void registerAssetView(String id, View view, boolean setTouchListener) {
    }

    @Nullable
    @Override
    public final synchronized View findAssetView(String id) {
        WeakReference<View> asset = this.clickableViews.containsKey(id) ? this.clickableViews.get(id) : this.nonClickableViews.get(id);
        return asset == null ? null : asset.get();
    }

    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViews() {
        return this.clickableViews;
    }

    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViewsForJs() {
        return this.clickableViews;
    }

    @Override
    public final synchronized Map<String, WeakReference<View>> getAssetViewsForSignals() {
        return this.nonClickableViews;
    }

    @Override
    public final ViewVisibilityWatcher getTouchHelper() {
        return this.touchHelper;
    }
}
