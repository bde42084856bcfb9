package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzbbq;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The action handler of a mediated native ad (AdsComponent2): NativeAdImpl's view, impression and
 * click calls go to the adapter's mapper (the unified one, else the content one; the app-install
 * mapper only serves assets), and impressions and clicks are told to the component's listeners.
 */
public final class RewardedAdHelper implements AdActionsHandler {
    @Nullable private final NativeAppInstallAdMapperProxy appInstallMapper;
    @Nullable private final NativeContentAdMapperProxy contentMapper;
    @Nullable private final NativeAdInterface unifiedMapper;
    private final LifecycleNotifier impressionNotifier;
    private final ClickListenerBroadcaster clickBroadcaster;
    private final Context context;
    private final NetworkClient adConfig;
    private final zzbbq versionInfo;
    private final AdAdapter adapter;
    private boolean tracked;
    @Nullable private ICustomTemplateEventListener eventListener;

    public RewardedAdHelper(@Nullable NativeAppInstallAdMapperProxy appInstallMapper, @Nullable NativeContentAdMapperProxy contentMapper,
            @Nullable NativeAdInterface unifiedMapper, LifecycleNotifier impressionNotifier, ClickListenerBroadcaster clickBroadcaster,
            Context context, NetworkClient adConfig, zzbbq versionInfo, AdAdapter adapter) {
        this.appInstallMapper = appInstallMapper;
        this.contentMapper = contentMapper;
        this.unifiedMapper = unifiedMapper;
        this.impressionNotifier = impressionNotifier;
        this.clickBroadcaster = clickBroadcaster;
        this.context = context;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
        this.adapter = adapter;
    }

    private static HashMap<String, View> views(@Nullable Map<String, WeakReference<View>> assets) {
        HashMap<String, View> views = new HashMap<>();
        if (assets != null) {
            for (Map.Entry<String, WeakReference<View>> entry : assets.entrySet()) {
                View view = entry.getValue().get();
                if (view != null) {
                    views.put(entry.getKey(), view);
                }
            }
        }
        return views;
    }

    @Override
    public final void registerViews(View adView, Map<String, WeakReference<View>> signalAssets, Map<String, WeakReference<View>> assets,
            View.OnTouchListener touchListener, View.OnClickListener clickListener) {
        startTracking(adView, assets, signalAssets);
    }

    @Override
    public final void unregisterViews(View adView, Map<String, WeakReference<View>> jsAssets) {
        releaseView(adView);
    }

    @Override
    public final void reset() {
        this.tracked = false;
    }

    @Override
    public final void recordImpression() {
        try {
            if (this.unifiedMapper != null) {
                this.unifiedMapper.recordImpression();
            } else if (this.contentMapper != null && !this.contentMapper.getOverrideImpressionRecording()) {
                this.contentMapper.recordImpression(null);
            }
        } catch (RemoteException e) {
            Logger3.warn("Failed to call recordImpression", e);
        }
        this.impressionNotifier.notifyOnce();
    }

    @Override
    public final void reportAction(String action) {
        Logger3.info("Mediated native ad: action " + action + " is not forwarded");
    }

    @Override
    public final boolean restore(Bundle state) {
        // A mediated ad keeps no state of its own: nothing was recorded from the bundle.
        return false;
    }

    @Override
    public final void save(Bundle state) {
    }

    @Override
    public final void update(Bundle state) {
    }

    @Override
    public final void registerClickTracking(View view, View clickedView, Map<String, WeakReference<View>> assets,
            Map<String, WeakReference<View>> signalAssets, boolean custom) {
        this.clickBroadcaster.onAdClicked();
    }

    @Override
    public final void handleTouch(View view, MotionEvent event, View clickedView) {
    }

    @Override
    public final void setAdEventListener(ICustomTemplateEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public final void startTracking(View view, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> signalAssets) {
        ObjectWrapper adView = ObjectWrapperImpl.wrap(view);
        ObjectWrapper clickable = ObjectWrapperImpl.wrap(views(assets));
        ObjectWrapper notClickable = ObjectWrapperImpl.wrap(views(signalAssets));
        try {
            if (this.unifiedMapper != null) {
                this.unifiedMapper.trackViews(adView, clickable, notClickable);
                this.tracked = true;
            } else if (this.contentMapper != null) {
                this.contentMapper.trackViews(adView, clickable, notClickable);
                this.tracked = true;
            }
        } catch (RemoteException e) {
            Logger3.warn("Failed to call trackViews", e);
        }
    }

    @Override
    @Nullable
    public final JSONObject collectClickData(View view, Map<String, WeakReference<View>> assets, Map<String, WeakReference<View>> signalAssets) {
        // The adapter's mapper gathers no click data.
        return null;
    }

    @Override
    public final void releaseView(View view) {
        try {
            if (this.unifiedMapper != null) {
                this.unifiedMapper.untrackView(ObjectWrapperImpl.wrap(view));
            } else if (this.contentMapper != null) {
                this.contentMapper.untrackView(ObjectWrapperImpl.wrap(view));
            }
        } catch (RemoteException e) {
            Logger3.warn("Failed to call untrackView", e);
        }
    }

    @Override
    public final void clearTracking() {
        this.tracked = false;
    }

    @Override
    public final void setVideoController(@Nullable MuteThisAdReason reason) {
    }

    @Override
    public final void release() {
        execute();
    }

    @Override
    public final void setDelegate(MuteThisAdListener listener) {
    }

    @Override
    public final void recordCustomClick(View adView, Map<String, WeakReference<View>> jsAssets, Map<String, WeakReference<View>> signalAssets,
            boolean imageView) {
        this.clickBroadcaster.onAdClicked();
    }

    @Override
    public final boolean hasBeenTracked() {
        return this.tracked;
    }

    @Override
    public final void execute() {
        try {
            if (this.contentMapper != null) {
                this.contentMapper.destroy();
            }
        } catch (RemoteException e) {
            Logger3.warn("Failed to destroy the mapper", e);
        }
    }
}
