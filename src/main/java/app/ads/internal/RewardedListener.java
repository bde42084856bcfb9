/*
 * Stores the outcome of loading a RewardedAd in its owning RewardedAdImpl. Both paths lock on the
 * owner, so other code synchronized on it never sees a half-applied update.
 */
package app.ads.internal;

public final class RewardedListener implements AdLoadCallback3 {
    public final RewardedAdImpl owner;

    public RewardedListener(RewardedAdImpl rewardedAd) {
        this.owner = rewardedAd;
    }

    @Override
    public final void onSuccess(Object result) {
        RewardedAd innerAd = (RewardedAd) result;

        synchronized (this.owner) {
            RewardedAdImpl.setRewardedAd(this.owner, innerAd);
            // Reads the ad back through the owner, so the ad that gets notified is the one just
            // stored.
            RewardedAdImpl.getRewardedAd(this.owner).notifyLoaded();
        }

    }

    @Override
    public final void onError() {
        synchronized (this.owner) {
            // A failure clears the stored ad to null, and no notification is sent.
            RewardedAdImpl.setRewardedAd(this.owner, null);
        }
    }
}
