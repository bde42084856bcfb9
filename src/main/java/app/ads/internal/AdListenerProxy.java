/*
 * Forwards callbacks from a listener stub to two replaceable targets: an AdListener2 set through
 * setAdListener and an AdEventListener6 set through onEvent. Every method is synchronized on the
 * proxy, so replacing a target waits for any callback that is running. Each forwarder calls its
 * target only when the field is non-null, so an event that arrives before a target is set, or
 * after the target is set to null, is dropped. onAdLoaded reaches both targets. onAdRequestInfo,
 * onErrorCode and onWillLeave reach only the event listener, and onAdFetched reaches neither.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy extends MediationAdapterListenerStub implements OnEventListener {

    /**
     * Receives nearly every callback; it stays null until setAdListener is called, and events that
     * arrive while it is null are lost.
     */
    @GuardedBy("this")
    private AdListener2 adListener;

    /**
     * Set through onEvent rather than a setter, it receives only the loaded, request-info and
     * error callbacks.
     */
    @GuardedBy("this")
    private AdEventListener6 eventListener;

    // Chosen: the stub's slots 2, 6 and 4 stand for this proxy's video completed, paused and played
    // (pure pass-throughs; only the video-played pairing follows AdListenerForwarder3).
    @Override
    public final synchronized void onAdFailedToLoad() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailedToLoad();
        }
    }

    /**
     * Notifies the ad listener first and then calls onReady on the event listener; an exception
     * from the first call skips the second.
     */
    @Override
    public final synchronized void onAdLoaded() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }

        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onReady();
        }
    }

    @Override
    public final synchronized void onVideoStarted() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoStarted();
        }
    }

    /**
     * Both arguments are ignored and neither target is called.
     */
    @Override
    public final synchronized void onAdFetched(INativeAdDelegate INativeAdDelegate, String str) throws RemoteException {
    }

    /**
     * Passing null stops forwarding to the ad listener; because of the lock, the swap waits for
     * any callback that is in progress.
     */
    public final synchronized void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Installs the event listener; it does not forward an event.
     */
    @Override
    public final synchronized void onEvent(AdEventListener6 eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Reaches only the event listener, which receives the same zzym through onSuccess.
     */
    @Override
    public final synchronized void onAdRequestInfo(zzym zzym) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onSuccess(zzym);
        }
    }

    @Override
    public final synchronized void onVideoEnded() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoEnded();
        }
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onAdClickedEvent() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClickedEvent();
        }
    }

    @Override
    public final synchronized void onAdClicked() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdOpened() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onRewardItem(RewardItem rewardItem) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onRewardItem(rewardItem);
        }
    }

    @Override
    public final synchronized void onAdResultReady(zzaxe zzaxe) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdResultReady(zzaxe);
        }
    }

    /**
     * Passes the status code on unchanged.
     */
    @Override
    public final synchronized void onAdStatus(int i) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdStatus(i);
        }
    }

    @Override
    public final synchronized void onAdImpressionEvent() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdImpressionEvent();
        }
    }

    @Override
    public final synchronized void onAdClosedEvent() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosedEvent();
        }
    }

    @Override
    public final synchronized void onAdClosed() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdCompleted() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdCompleted();
        }
    }

    @Override
    public final synchronized void onAdResultChanged(zzym zzym) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdResultChanged(zzym);
        }
    }

    @Override
    public final synchronized void onAdCustomClick(String str) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdCustomClick(str);
        }
    }

    /**
     * Error codes reach only the event listener, through onError; the ad listener never receives
     * them.
     */
    @Override
    public final synchronized void onErrorCode(int i) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onError(i);
        }
    }

    /**
     * Forwards the code and the message together to onErrorMessage on the event listener.
     */
    @Override
    public final synchronized void onWillLeave(int i, String str) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onErrorMessage(i, str);
        }
    }

    @Override
    public final synchronized void onAdStarted() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdStarted();
        }
    }

    /**
     * Returns nothing: it only triggers getAdUnitId on the ad listener, and no value from that
     * call comes back to the caller.
     */
    @Override
    public final synchronized void getAdUnitId() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.getAdUnitId();
        }
    }

    @Override
    public final synchronized void onAdPaused() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdPaused();
        }
    }

    @Override
    public final synchronized void onAdResumed() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdResumed();
        }
    }

    @Override
    public final synchronized void onAdDismissedFullScreen() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdDismissedFullScreen();
        }
    }

    /**
     * Passes the zzym error to the ad listener unchanged; onAdFailedToShowWithMessage handles the
     * string form.
     */
    @Override
    public final synchronized void onAdFailedToShow(zzym error) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailedToShow(error);
        }
    }

    @Override
    public final synchronized void onAdFailedToShowWithMessage(String message) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailedToShowWithMessage(message);
        }
    }
}
