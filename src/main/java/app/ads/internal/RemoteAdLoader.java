/*
 * Wraps an AdLoader3 for one ad unit and keeps the ResponseInfo proxy that a load reports back.
 * loadAd clears the stored proxy, then starts a load with the ad count wrapped in an IntegerHolder
 * and a RemoteAdLoaderCallback bound to this object, which can store the result through
 * setRemoteProxy. All instance methods are synchronized on this object, matching the GuardedBy
 * annotation on the proxy field.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzys;

import javax.annotation.concurrent.GuardedBy;

public final class RemoteAdLoader {
    private final AdLoader3<AdRequestContext> loader;
    private final String adUnitId;

    @Nullable
    @GuardedBy("this")
    private ResponseInfo remoteProxy;

    public RemoteAdLoader(AdLoader3<AdRequestContext> loader, String adUnitId) {
        this.loader = loader;
        this.adUnitId = adUnitId;
    }

    public final synchronized boolean isReady() throws RemoteException {
        return loader.isReady();
    }

    public final synchronized void loadAd(zzys request, int numAds) throws RemoteException {
        // Clearing first means the getters return null until a proxy is stored for the new load,
        // instead of reporting the previous load's response.
        remoteProxy = null;
        IntegerHolder config = new IntegerHolder(numAds);
        loader.loadAd(request, adUnitId, config, new RemoteAdLoaderCallback(this));
    }

    public final synchronized String getVersion() {
        try {
            // A null proxy, meaning no load yet or none reported, yields null; a failed remote
            // call is logged and also yields null, so callers cannot tell these cases apart.
            return remoteProxy == null ? null : remoteProxy.getResponseId();
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            return null;
        }
    }

    public final synchronized String getSdkVersion() {
        try {
            return remoteProxy == null ? null : remoteProxy.getResponseId();
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            return null;
        }
    }

    /**
     * Static so the load callback can set the private field; returns its argument unchanged.
     */
    public static ResponseInfo setRemoteProxy(RemoteAdLoader adLoader, ResponseInfo proxy) {
        adLoader.remoteProxy = proxy;
        return proxy;
    }
}
