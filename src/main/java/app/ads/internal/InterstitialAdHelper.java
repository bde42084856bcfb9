package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the signal generator binder that ClientApiProxy.createInterstitialAd reads into a
 * ClickUriService: the local object in this process, else a SignalGeneratorProxy.
 */
public final class InterstitialAdHelper {
    private InterstitialAdHelper() {
    }

    public static ClickUriService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        return local instanceof ClickUriService ? (ClickUriService) local : new SignalGeneratorProxy(binder);
    }
}
