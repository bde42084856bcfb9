package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

/**
 * A loaded ad's adapter events as AdListenerProxy hands them on once the ad is built (onEvent):
 * each goes to the component's own adapter listener under the callback AdListenerProxy takes it
 * from (onAdLoaded, onErrorCode, onAdRequestInfo, onWillLeave).
 */
public final class ForwarderEventListener implements AdEventListener6 {
    private final AdListenerForwarder3 forwarder;

    public ForwarderEventListener(AdListenerForwarder3 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void onReady() {
        try {
            forwarder.onAdLoaded();
        } catch (RemoteException e) {
            Logger3.warn("Could not forward the adapter's load.", e);
        }
    }

    @Override
    public final void onError(int errorCode) {
        try {
            forwarder.onErrorCode(errorCode);
        } catch (RemoteException e) {
            Logger3.warn("Could not forward the adapter's error.", e);
        }
    }

    @Override
    public final void onSuccess(zzym adData) {
        forwarder.onAdRequestInfo(adData);
    }

    @Override
    public final void onErrorMessage(int errorCode, @Nullable String adUnitId) {
        forwarder.onWillLeave(errorCode, adUnitId);
    }
}
