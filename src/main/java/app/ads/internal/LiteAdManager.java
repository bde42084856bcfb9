/*
 * Ad loader that never loads: each load logs a warning and posts a failure dispatcher to the main
 * handler. Its queries report not loaded and return null ids.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzys;

public final class LiteAdManager extends AdLoaderStub {
    public final AdLoaderImpl loader;

    public LiteAdManager(AdLoaderImpl adLoader, PlaceholderHolder4 placeholderHolder4) {
        this.loader = adLoader;
    }

    @Override
    public final void loadAdWithRetry(zzys zzys, int expectedResultId) throws RemoteException {
        Logger3.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the failure dispatch instead of running it inside this binder call.
        AdUtils.mainHandler.post(new AdLoadFailureDispatcher(this));
    }

    @Override
    public final void loadAdFallback(zzys zzys) throws RemoteException {
        // The fallback path delegates with request id 1, so both load entry points behave the same
        // way.
        loadAdWithRetry(zzys, 1);
    }

    @Override
    @Nullable
    public final String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        return false;
    }

    @Override
    @Nullable
    public final String getResponseId() throws RemoteException {
        return null;
    }
}
