package app.ads.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzys;

/**
 * {@link RemoteAdService} used when no rewarded ad service is available (RewardedAdCreator's
 * fallback). It loads no ad: each load logs a warning and reports code 1 to its callback on the
 * main thread, as LightweightAdManager does.
 */
public final class RewardedAdHolder extends Binder implements RemoteAdService {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final RewardItem getRewardItem() {
        return null;
    }

    @Override
    public final void setContext(ObjectWrapper obj) {
    }

    @Override
    public final void setImmersive(boolean immersive) {
    }

    @Override
    public final void setParameters(zzaxz parameters) {
    }

    @Override
    public final void setAdEventListener(AdEventListener3 listener) {
    }

    @Override
    public final void loadAd(zzys request, RewardedAdCallback callback) {
        Logger3.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.mainHandler.post(() -> {
            if (callback != null) {
                try {
                    callback.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    Logger3.warn("Could not notify onAdFailedToLoad event.", e);
                }
            }
        });
    }

    @Override
    public final void loadAdDirect(zzys request, RewardedAdCallback callback) {
        loadAd(request, callback);
    }

    @Override
    public final void show(ObjectWrapper obj, boolean immersive) {
    }

    @Override
    public final void setAdListener(AdEventListener5 adListener) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataChangedListener listener) {
    }

    @Override
    public final void setSkuListener(RewardedSkuListenerProxy listener) {
    }

    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }
}
