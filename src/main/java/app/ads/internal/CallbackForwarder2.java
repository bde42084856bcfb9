/*
 * Relays rewarded-ad callbacks to the owning AdController's listener and passes the controller's
 * adapter with each event. Impressions are dropped. A structured load error is reduced to its
 * OooooOo field and reported through the same onAdFailed path as a plain error code.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class CallbackForwarder2 extends RewardedCallbackStub2 {
    public final AdController owner;

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) throws RemoteException {
        AdController.getListener(this.owner).onRewarded(AdController.getAdapter(this.owner), rewardItem);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        AdController.getListener(this.owner).onAdFailed(AdController.getAdapter(this.owner), errorCode);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        AdController.getListener(this.owner).onAdClosed(AdController.getAdapter(this.owner));
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        AdController.getListener(this.owner).onAdOpened(AdController.getAdapter(this.owner));
    }

    /**
     * Left empty, so impression events reach no listener.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedWithError(zzym error) throws RemoteException {
        AdController.getListener(this.owner).onAdFailed(AdController.getAdapter(this.owner), error.OooooOo);
    }

    public CallbackForwarder2(AdController owner) {
        super();
        this.owner = owner;
    }
}
