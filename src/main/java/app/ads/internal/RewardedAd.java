package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzccw;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loaded full-screen ad (RewardedAdFactory builds it; RewardedAdLoader delivers it to RewardedAdImpl,
 * the interstitial loader to InterstitialController as its LoadedAd): the load's request context,
 * its reward and metadata, and the show action that puts it on screen.
 */
public final class RewardedAd extends LoadedAd {
    private final Context context;
    private final Showable showAction;
    private final AdEventBroadcaster3 events;
    private final BundleSignalCollector metadata;
    private final NetworkClient config;
    private final AdListenerDispatcher lifecycle;
    private final AtomicBoolean consumed = new AtomicBoolean(false);
    private final long loadedAt = ServiceLocator.getRequestFactory().elapsedRealtime();

    // Chosen: the fourth part (AdPolicy, not in the tree) is the ad's show action. 
    // The web view, state listener and runtime options are taken but not read (no caller shows their use).
    public RewardedAd(AdRequestComponents components, Context context, @Nullable AdWebView2 webView, Showable showAction,
                      AdListenerDispatcher lifecycle, AdEventBroadcaster3 events, BundleSignalCollector metadata,
                      StateListener state, NetworkClient config, RuntimeOptions viewability) {
        super(components, AdRequestComponents.getAdListenerGroup(components));
        this.context = context;
        this.showAction = showAction;
        this.lifecycle = lifecycle;
        this.events = events;
        this.metadata = metadata;
        this.config = config;
    }

    /** The reward of the ad config ("rewards"), or null when it names none. */
    @Nullable
    public final RewardItem getRewardItem() {
        zzaxe reward = this.config.rewards;
        return reward == null ? null : new RewardItemImpl(reward.OooooOo, reward.Oooooo0);
    }

    /** The metadata the ad has sent so far. */
    public final Bundle getAdMetadata() {
        return this.metadata.getBundle();
    }

    /** True once the ad has been shown: it is not shown twice. */
    public final boolean isConsumed() {
        return this.consumed.get();
    }

    /** Shows the ad full screen over the activity (the application context without one); a failure goes to the show-failure listeners. */
    @Override
    public final void show(boolean immersive, @Nullable Activity activity) {
        if (!this.consumed.compareAndSet(false, true)) {
            Logger3.warn("The rewarded ad has already been shown.");
            this.events.onException(new zzccw("The rewarded ad has already been shown."));
            return;
        }
        try {
            this.showAction.show(immersive, activity != null ? activity : this.context);
        } catch (zzccw e) {
            // Chosen: AdEventBroadcaster3's one zzccw slot is the show failure.
            this.events.onException(e);
        }
    }

    /** Ready to show until it has been shown. */
    public final boolean isReady() {
        return !isConsumed();
    }

    /** True once the ad has been held longer than an ad may wait to be shown. */
    public final boolean isExpired() {
        // Chosen: a loaded ad may wait one hour to be shown.
        return ServiceLocator.getRequestFactory().elapsedRealtime() - this.loadedAt > 60 * 60 * 1000L;
    }

    /** The response info of the load (its adapter responses). */
    public final ResponseInfo getResponseInfo() {
        return getEventSink();
    }

    /** Tells the ad's lifecycle listeners that the ad is loaded and held. */
    public final void notifyLoaded() {
        // Chosen: the loaded event is the lifecycle's creation notice (nothing else sends it).
        this.lifecycle.notifyCreated();
    }
}
