package app.ads.internal;

import android.os.RemoteException;

/** Tells an AdEventListener5 that the user earned the reward the bound item describes. */
public final class AppEventAction implements ResultCallback2 {
    private final RemoteVersionSource reward;

    public AppEventAction(RemoteVersionSource reward) {
        this.reward = reward;
    }

    @Override
    public final void onResult(Object listener) throws RemoteException {
        ((AdEventListener5) listener).onUserEarnedReward(new RewardItemImpl(this.reward.getVersionName(), this.reward.getVersionCode()));
    }
}
