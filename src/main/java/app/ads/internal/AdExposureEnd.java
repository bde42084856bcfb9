package app.ads.internal;

import android.os.RemoteException;

/** Hands the measurement service the end of the exposure of one ad unit (AdsFirebaseBridge's queued task). */
public final class AdExposureEnd implements ResultCallback10 {
    private final String adUnitId;

    public AdExposureEnd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onResult(Bundleable service) throws RemoteException {
        service.endAdUnitExposure(adUnitId);
    }
}
