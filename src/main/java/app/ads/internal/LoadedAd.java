package app.ads.internal;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * A loaded interstitial ad: the request context of the load, its lifecycle listeners and the
 * calls the interstitial controller makes on it. The render step of the load builds it.
 */
public abstract class LoadedAd extends AdRequestContext {
    private final AdLifecycleBroadcaster lifecycle;

    public LoadedAd(AdRequestComponents components, AdLifecycleBroadcaster lifecycle) {
        super(components);
        this.lifecycle = lifecycle;
    }

    public final AdLifecycleBroadcaster getLifecycle() {
        return lifecycle;
    }

    /** Shows the ad full screen, over the given activity when there is one. */
    public abstract void show(boolean immersiveMode, @Nullable Activity activity);

    /**
     * The load callback's call (ResultCallbackAdapter): the ad is loaded and held, and its listeners
     * hear so (AdRequestContext.onDestroy, the loaded notice that NativeAdImpl's notifyAdLoad goes
     * with); the app shows it later (show(immersive, activity)).
     */
    public final void show() {
        onDestroy();
    }

    public abstract boolean isExpired();

    @Nullable
    public abstract ResponseInfo getResponseInfo();
}
