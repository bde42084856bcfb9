/*
 * Receives the result of a mediation adapter's load and passes it on to an AdapterListener through
 * remote calls. Any RemoteException from the listener is logged and not rethrown.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.AdError;
import ads.mediation.listener.MediationAdapter;
import ads.mediation.listener.VideoAdView;

public final class AdapterCallbackHandler implements MediationAdapter {
    public final AdapterListener callbackListener;
    public final AdListener2 adConfig;

    @Override
    public final Object loadAd(Object ad) {
        // A null ad is reported through onNetworkError, and the method then returns null. A
        // non-null ad is wrapped in AdViewWrapper2 and sent through onCallback, and the method
        // returns a new AdEventForwarder built from adConfig.
        VideoAdView videoAd = (VideoAdView) ad;
        AdEventForwarder adEventForwarder = null;
        if (videoAd == null) {
            Logger3.warn(
                    "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter"
                            + " fails to load an ad.");
            try {
                this.callbackListener.onNetworkError("Adapter returned null.");
            } catch (RemoteException remoteException) {
                Logger3.error("", remoteException);
            }
        } else {
            try {
                this.callbackListener.onCallback(new AdViewWrapper2(videoAd));
            } catch (RemoteException remoteException) {
                Logger3.error("", remoteException);
            }
            adEventForwarder = new AdEventForwarder(this.adConfig);
        }
        return adEventForwarder;
    }

    @Override
    public final void onError(AdError adError) {
        try {
            this.callbackListener.onEvent(adError.toGmsError());
        } catch (RemoteException remoteException) {
            Logger3.error("", remoteException);
        }
    }

    @Override
    public final void onError(String errorMessage) {
        // Builds an AdError with code 0, the message, and the fixed third argument "undefined",
        // then takes the same path as the AdError overload.
        AdError AdError = new AdError(0, errorMessage, "undefined");
        AdapterCallbackHandler.this.onError(AdError);
    }

    public AdapterCallbackHandler(MediationAdapterWrapper adapter, AdapterListener AdapterListener, AdListener2 adConfig) {
        this.callbackListener = AdapterListener;
        this.adConfig = adConfig;
    }

}
