package app.ads.internal;

import android.os.RemoteException;

/** Hands the measurement service the start of the exposure of one ad unit (AdsFirebaseBridge's queued task). */
public final class AdExposureStart implements ResultCallback10 {
    private final String adUnitId;

    public AdExposureStart(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onResult(Bundleable service) throws RemoteException {
        service.beginAdUnitExposure(adUnitId);
    }
}
