package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy extends MediationAdapterListenerStub implements OnEventListener {

    @GuardedBy("this")
    private AdListener2 adListener;

    @GuardedBy("this")
    private AdEventListener6 eventListener;

    @Override
    public final synchronized void onVideoCompleted() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoCompleted();
        }
    }

    @Override
    public final synchronized void onAdLoaded() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }

        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onVideoStarted() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onNativeAdClick(INativeAdDelegate INativeAdDelegate, String str) throws RemoteException {
    }

    public final synchronized void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final synchronized void onEvent(AdEventListener6 eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final synchronized void onAdFailedToLoadWithError(zzym zzym) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onAdFailedToLoadWithError(zzym);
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
    public final synchronized void onVideoPaused() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoPaused();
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
    public final synchronized void onAdObjectReceived(ObjectWrapper objectWrapper) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdObjectReceived(objectWrapper);
        }
    }

    @Override
    public final synchronized void onRewarded(zzaxe zzaxe) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onRewarded(zzaxe);
        }
    }

    @Override
    public final synchronized void onAdFailedWithCode(int i) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailedWithCode(i);
        }
    }

    @Override
    public final synchronized void onAdImpression() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final synchronized void onVideoPlayed() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onVideoPlayed();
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
    public final synchronized void onAdLeftApplication() throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdFailedWithError(zzym zzym) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailedWithError(zzym);
        }
    }

    @Override
    public final synchronized void onAdMessage(String str) throws RemoteException {
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdMessage(str);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(int i) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onAdFailedToLoad(i);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoadWithMessage(int i, String str) throws RemoteException {
        AdEventListener6 eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onAdFailedToLoadWithMessage(i, str);
        }
    }
}
