/*
 * Adapts a RewardItem to the AdFormat interface, so callers never see a null delegate or a
 * RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.request2.AdFormat;

public final class RewardItemForwarder implements AdFormat {
    private final RewardItem delegate;

    /**
     * Returns the reward amount. A null delegate gives 0, and so does a RemoteException, which is
     * also logged.
     */
    @Override
    public final int getId() {
        RewardItem rewardItem = this.delegate;
        if (rewardItem == null) {
            return 0;
        }
        try {
            return rewardItem.getAmount();
        } catch (RemoteException e) {
            Logger3.error("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }

    /**
     * Follows the same pattern as getId, but falls back to null instead of 0.
     */
    @Override
    public final String getType() {
        RewardItem rewardItem = this.delegate;
        if (rewardItem == null) {
            return null;
        }
        try {
            return rewardItem.getType();
        } catch (RemoteException e) {
            Logger3.error("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    public RewardItemForwarder(RewardItem rewardItem) {
        this.delegate = rewardItem;
    }
}
