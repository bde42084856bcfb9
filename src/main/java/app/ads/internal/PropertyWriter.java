package app.ads.internal;

import android.os.RemoteException;

/**
 * Hands the same string, fixed at construction, to every listener passed to onResult.
 */
public final class PropertyWriter implements ResultCallback10 {

    private final String value;


    // Chosen: the begin of an ad unit's exposure (AdsFirebaseBridge's task); AdExposureEnd is the end's twin.
    @Override
    public final void onResult(final Bundleable propertyListener) throws RemoteException {
        propertyListener.beginAdUnitExposure(value);
    }

    public PropertyWriter(String value) {
        this.value = value;
    }
}
