/*
 * Forwards load callbacks to the listener held by an AdController, tagging each call with that
 * controller's ad unit id. Both failure paths end in the listener's onAdEvent: one passes a code
 * read from the error object, the other passes the raw integer it received.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdListenerProxy2 extends RewardedAdLoadCallbackStub {
    public final AdController controller;

    public AdListenerProxy2(AdController adLoader2) {
        this.controller = adLoader2;
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        AdController.getListener(this.controller).onAdLoaded(AdController.getAdUnitId(this.controller));
    }

    @Override
    public final void onAdEvent(zzym error) throws RemoteException {
        AdController.getListener(this.controller).onAdEvent(AdController.getAdUnitId(this.controller), error.OooooOo);
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        AdController.getListener(this.controller).onAdEvent(AdController.getAdUnitId(this.controller), i);
    }
}
