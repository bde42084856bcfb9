package app.ads.internal;

import android.os.RemoteException;

/**
 * EventComponentImpl's builder of one rewarded H5 ad: withTimestamp takes the ad's object id and
 * withName its ad unit id (chosen reading of the two setters). build gives the ad's session,
 * whose tracker (the AdController its load and show callbacks report to) hands each report to the
 * publisher web view through the component's AdEventDispatcher2, under that object id.
 */
final class EventBuilderImpl implements EventBuilder {
    private final EventComponentImpl component;
    private long objectId;
    private String adUnitId;

    EventBuilderImpl(EventComponentImpl component, PlaceholderHolder placeholder) {
        this.component = component;
    }

    @Override
    public EventBuilder withTimestamp(long timestamp) {
        this.objectId = timestamp;
        return this;
    }

    @Override
    public EventBuilder withName(String name) {
        this.adUnitId = name;
        return this;
    }

    @Override
    public SessionComponents build() {
        Checks.checkFieldSet(this.adUnitId, String.class);
        AdController tracker = new AdController(
                new DispatcherListener(EventComponentImpl.dispatcherOf(this.component), this.objectId), this.adUnitId, null);
        SessionStats stats = new SessionStats();
        return new SessionComponents() {
            @Override
            public AdController getSessionTracker() {
                return tracker;
            }

            @Override
            public SessionStats getSessionStats() {
                return stats;
            }
        };
    }

    /** AdController's listener over the dispatcher's rewarded-ad reports for one object id. */
    private static final class DispatcherListener implements AdController.Listener {
        private final AdEventDispatcher2 dispatcher;
        private final long objectId;

        DispatcherListener(AdEventDispatcher2 dispatcher, long objectId) {
            this.dispatcher = dispatcher;
            this.objectId = objectId;
        }

        @Override
        public void onAdLoaded(String adUnitId) throws RemoteException {
            this.dispatcher.reportRewardedLoaded(this.objectId);
        }

        @Override
        public void onAdEvent(String adUnitId, int errorCode) throws RemoteException {
            this.dispatcher.reportRewardedFailedToLoad(this.objectId, errorCode);
        }

        @Override
        public void onRewarded(Object adapter, RewardItem rewardItem) throws RemoteException {
            this.dispatcher.reportUserEarnedReward(this.objectId, rewardItem);
        }

        @Override
        public void onAdFailed(Object adapter, int errorCode) throws RemoteException {
            this.dispatcher.reportRewardedFailedToShow(this.objectId, errorCode);
        }

        @Override
        public void onAdClosed(Object adapter) throws RemoteException {
            this.dispatcher.reportRewardedClosed(this.objectId);
        }

        @Override
        public void onAdOpened(Object adapter) throws RemoteException {
            this.dispatcher.reportRewardedOpened(this.objectId);
        }
    }
}
