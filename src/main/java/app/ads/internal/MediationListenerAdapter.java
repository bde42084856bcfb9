/*
 * Connects a MediationAdapterWrapper to an AdListener2. loadAd passes the callback to
 * MediationAdapterWrapper.setInterstitialAd and reports a load, while onError logs the failure and
 * forwards it to the listener in three forms. A RemoteException from the wrapper or listener is
 * logged rather than thrown, so callers never see it.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.AdError;
import ads.mediation.listener.ContextInitListener;
import ads.mediation.listener.MediationAdapter;

public final class MediationListenerAdapter implements MediationAdapter {
    public final MediationAdapterWrapper adapter;
    public final AdListener2 listener;

    @Override
    public final Object loadAd(Object obj) {
        ContextInitListener callback = (ContextInitListener) obj;
        try {
            // If setInterstitialAd throws, onAdLoaded is skipped, but a LoadResult over the
            // listener is still returned.
            MediationAdapterWrapper.setInterstitialAd(this.adapter, callback);
            this.listener.onAdLoaded();
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
        return new LoadResult(this.listener);
    }

    @Override
    public final void onError(AdError adapter) {
        try {
            String canonicalName = MediationAdapterWrapper.getAdapter(this.adapter).getClass().getCanonicalName();
            String valueOf = String.valueOf(adapter.getMessage());
            String valueOf2 = String.valueOf(adapter.getDomain());
            // The fixed text is 43 + 17 + 16 = 76 characters. The remaining 11 of the 87 fit any
            // int code, such as "-2147483648".
            StringBuilder sb = new StringBuilder((((87 + String.valueOf(canonicalName).length()) + valueOf.length()) + valueOf2.length()));
            sb.append(canonicalName);
            sb.append("failed to loaded mediation ad: ErrorCode = ");
            sb.append(adapter.getCode());
            sb.append(". ErrorMessage = ");
            sb.append(valueOf);
            sb.append(". ErrorDomain = ");
            sb.append(valueOf2);
            Logger3.debug(sb.toString());
            // Reports the error three ways in this order: the converted error, then code with
            // message, then the code alone. A RemoteException from any of them skips the rest.
            this.listener.onAdRequestInfo(adapter.toGmsError());
            this.listener.onWillLeave(adapter.getCode(), adapter.getMessage());
            this.listener.onErrorCode(adapter.getCode());
        } catch (RemoteException e) {
            Logger3.error("", e);
        }
    }

    @Override
    public final void onError(String str) {
        // A plain message becomes an AdError with code 0 and domain "undefined".
        onError(new AdError(0, str, "undefined"));
    }

    public MediationListenerAdapter(MediationAdapterWrapper mediationAdapterWrapper, AdListener2 adListener2) {
        this.adapter = mediationAdapterWrapper;
        this.listener = adListener2;
    }
}
