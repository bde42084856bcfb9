/*
 * Forwards a metadata-changed notification to a remote listener, but only while the rewarded ad
 * holder currently has an ad.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallTask2 extends DeprecatedStub {
    public final AdMetadataChangedListener remoteAdapter;
    public final RewardedAdImpl rewardedAdHolder;

    public RemoteCallTask2(RewardedAdImpl rewardedAdImpl, AdMetadataChangedListener loadAdCallback) {
        this.rewardedAdHolder = rewardedAdImpl;
        this.remoteAdapter = loadAdCallback;
    }

    @Override
    public final void unsupportedOperation() {
        if (RewardedAdImpl.getRewardedAd(this.rewardedAdHolder) != null) {
            try {
                this.remoteAdapter.onAdMetadataChanged();
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so the caller never sees the remote
                // failure.
                Logger3.error("#007 Could not call remote method.", e);
            }
        }
    }
}
