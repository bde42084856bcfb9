/*
 * Stores a loaded RewardedAd on its wrapper and notifies it, or clears the ad on error, with each
 * update made under the wrapper's own lock.
 */
package app.ads.internal;

public final class LoadListener implements AdLoadCallback3 {
    public final RewardedAdWrapper wrapper;

    public LoadListener(RewardedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onSuccess(Object obj) {
        RewardedAd result = (RewardedAd) obj;
        // Setting the ad and notifying it share one lock, so no other code synchronized on the
        // wrapper runs between the two steps.
        synchronized (this.wrapper) {
            RewardedAdWrapper.setAd(this.wrapper, result);
            RewardedAdWrapper.getAd(this.wrapper).notifyLoaded();
        }
    }

    @Override
    public final void onError() {
        synchronized (this.wrapper) {
            RewardedAdWrapper.setAd(this.wrapper, null);
        }
    }
}
