package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzccw;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loaded rewarded ad (RewardedAdFactory builds it; RewardedAdLoader delivers it to RewardedAdImpl):
 * the load's request context, its reward and metadata, and the show action that puts it on screen.
 */
public final class RewardedAd extends AdRequestContext {
    private final Context context;
    private final Showable showAction;
    private final AdEventBroadcaster3 events;
    private final BundleSignalCollector metadata;
    private final NetworkClient config;
    private final AtomicBoolean consumed = new AtomicBoolean(false);

    // Chosen: the fourth part (AdPolicy, not in the tree) is the ad's show action. 
    // The web view, lifecycle and state listeners and viewability tracker are taken but not read (no caller shows their use).
    public RewardedAd(AdRequestComponents components, Context context, @Nullable AdWebView2 webView, Showable showAction,
                      AdListenerDispatcher lifecycle, AdEventBroadcaster3 events, BundleSignalCollector metadata,
                      StateListener state, NetworkClient config, ViewabilityTracker viewability) {
        super(components);
        this.context = context;
        this.showAction = showAction;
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
    public final void show(boolean immersive, @Nullable Activity activity) {
        if (!this.consumed.compareAndSet(false, true)) {
            Logger3.warn("The rewarded ad has already been shown.");
            this.events.onAdShown(new zzccw("The rewarded ad has already been shown."));
            return;
        }
        try {
            this.showAction.show(immersive, activity != null ? activity : this.context);
        } catch (zzccw e) {
            // Chosen: AdEventBroadcaster3's one zzccw slot is the show failure.
            this.events.onAdShown(e);
        }
    }
}
