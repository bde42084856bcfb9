/*
 * Adapts mediation load, reward, state and full-screen callbacks onto one AdListener2 delegate
 * held in a final field. Each forwarding method calls a single delegate method inside a try block
 * that swallows RemoteException, so a failed remote call never reaches the mediation caller. Other
 * exceptions still propagate. The two failure callbacks log an error through AdLogger before
 * forwarding, and onAdDestroyed and onAdRefreshed forward nothing.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.AdError;
import ads.compat.AdLogger;
import ads.mediation.listener.AdLoadListener;
import ads.mediation.listener.AdStateListener;
import ads.mediation.listener.RewardedAdCallback;
import ads.mediation.listener.RewardedAdListener;
import ads.request2.AdFormat;

/**
 * Forwards mediation callbacks to an {@link AdConfig}, ignoring remote failures.
 */
public final class AdEventForwarder implements AdLoadListener, RewardedAdCallback, RewardedAdListener, AdStateListener {
    /**
     * Receives every forwarded event; it is set once in the constructor and never replaced.
     */
    private final AdListener2 delegate;

    public AdEventForwarder(AdListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClicked() {
        try {
            this.delegate.onAdClicked();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdImpression() {
        try {
            // Impressions map to the delegate's onAdImpressionEvent rather than to a method with
            // the same name.
            this.delegate.onAdImpressionEvent();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onUserEarnedReward(AdFormat rewardedItem) {
        try {
            // A new RewardItemImpl wraps the reward on every call.
            this.delegate.onRewardItem(new RewardItemImpl(rewardedItem));
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onRewardedAdFailedToLoad(String gmsg) {
        try {
            // The message is logged before forwarding, so it is recorded even when the delegate
            // call then throws RemoteException.
            AdLogger.error("Mediated ad failed to show: " + gmsg);
            this.delegate.onAdFailedToShowWithMessage(gmsg);
        } catch (RemoteException unused) {
        }
    }

    // Chosen: the load callback forwards to the delegate's onAdLoaded.
    @Override
    public final void onAdLoaded() {
        try {
            this.delegate.onAdLoaded();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdClosed() {
        try {
            this.delegate.onAdClosed();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdOpenedEvent(AdError error) {
        try {
            // A null error throws NullPointerException here, and it escapes because only
            // RemoteException is caught.
            int code = error.getCode();
            String message = error.getMessage();
            String domain = error.getDomain();
            // The capacity covers 75 fixed characters plus 11 for the longest int, such as
            // -2147483648, which gives 86, plus the message and domain lengths. A null message or
            // domain counts as the four characters of "null", which matches what append writes.
            StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 86 + String.valueOf(domain).length());
            sb.append("Mediated ad failed to show: Error Code = ");
            sb.append(code);
            sb.append(". Error Message = ");
            sb.append(message);
            sb.append(" Error Domain = ");
            sb.append(domain);
            AdLogger.error(sb.toString());
            // The error is converted with toGmsError before it reaches the delegate, whereas
            // onRewardedAdFailedToLoad forwards only a message string.
            this.delegate.onAdFailedToShow(error.toGmsError());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdDismissedFullScreen() {
        try {
            this.delegate.onAdDismissedFullScreen();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdOpened() {
        try {
            this.delegate.onAdOpened();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdStarted() {
        try {
            this.delegate.onAdStarted();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void getAdUnitId() {
        try {
            this.delegate.getAdUnitId();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdPaused() {
        try {
            this.delegate.onAdPaused();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdResumed() {
        try {
            this.delegate.onAdResumed();
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final void onAdDestroyed() {
    }

    @Override
    public final void onAdRefreshed() {
    }
}
