package app.ads.internal;

import com.google.android.gms.internal.ads.zzaxe;

import app.dynamic.fragment.ObjectWrapper;

/**
 * The rewarded mediation adapter's events for one request (AdapterLoader2.load sets it on the
 * adapter's AdEventForwarder3): clicks, closing, leaving the app, video start/end and the reward go
 * to that request's broadcasters. Loading and failing are reported through the request itself.
 */
public final class AdEventRelay extends RewardedVideoListenerStub {
    public final ClickListenerBroadcaster clickListener;
    public final Lifecycle lifecycleListener;
    public final Reward rewardListener;
    public final Video videoListener;

    public AdEventRelay(AdapterLoader2 loader, ListenerSetBroadcaster overlayListeners,
                        ClickListenerBroadcaster clickListener, OverlayEventBroadcaster eventDispatcher,
                        EventSet eventSet) {
        this.clickListener = clickListener;
        this.lifecycleListener = new Lifecycle(eventDispatcher);
        this.rewardListener = new Reward(eventSet);
        this.videoListener = new Video(overlayListeners, eventSet);
    }

    /** Chosen: closing ends the overlay (its destroy event), leaving the app stops it. */
    public static final class Lifecycle {
        private final OverlayEventBroadcaster eventDispatcher;

        Lifecycle(OverlayEventBroadcaster eventDispatcher) {
            this.eventDispatcher = eventDispatcher;
        }

        public void onClosed() {
            eventDispatcher.notifyPlaybackStop();
        }

        public void onLeftApplication() {
            eventDispatcher.notifyPlaybackPause();
        }
    }

    public static final class Reward {
        private final EventSet eventSet;

        Reward(EventSet eventSet) {
            this.eventSet = eventSet;
        }

        public void onRewarded(zzaxe reward) {
            eventSet.notifyRewarded(reward);
        }

        public void onVideoCompleted() {
            eventSet.notifyStopped();
        }
    }

    /** Video start shows the overlay, as AdListenerForwarder3.onVideoStarted does, and starts the reward events. */
    public static final class Video {
        private final ListenerSetBroadcaster overlayListeners;
        private final EventSet eventSet;

        Video(ListenerSetBroadcaster overlayListeners, EventSet eventSet) {
            this.overlayListeners = overlayListeners;
            this.eventSet = eventSet;
        }

        public void onVideoStarted() {
            overlayListeners.onShow();
            eventSet.notifyStarted();
        }
    }

    @Override
    public void onAdClicked(ObjectWrapper wrapper) {
        clickListener.onAdClicked();
    }

    @Override
    public void onAdClosed(ObjectWrapper wrapper) {
        lifecycleListener.onClosed();
    }

    @Override
    public void onAdLeftApplication(ObjectWrapper wrapper) {
        lifecycleListener.onLeftApplication();
    }

    @Override
    public void onRewarded(ObjectWrapper wrapper, zzaxe reward) {
        rewardListener.onRewarded(reward);
    }

    @Override
    public void onVideoCompleted(ObjectWrapper wrapper) {
        rewardListener.onVideoCompleted();
    }

    @Override
    public void onVideoStarted(ObjectWrapper wrapper) {
        videoListener.onVideoStarted();
    }

    // The request learns of loading, opening, impressions and failures through its own load.
    @Override
    public void onAdLoaded(ObjectWrapper wrapper) {
    }

    @Override
    public void onAdOpened(ObjectWrapper wrapper) {
    }

    @Override
    public void onAdImpression(ObjectWrapper wrapper) {
    }

    @Override
    public void onAdFailedToLoad(ObjectWrapper wrapper, int code) {
    }

    @Override
    public void onRewardFailed(ObjectWrapper wrapper, int code) {
    }
}
