package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.client.api.AdListener2;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.client.api.RewardListener;
import ads.request2.AdFormat;
import ads.request2.AdLoadCallback;
import ads.request2.AdLoader;
import ads.request2.AdRequest;
import ads.request2.Callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzaxz;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Wraps a remote ad service. Every remote call catches RemoteException, logs it and falls back to
 * a default, so callers never see the exception.
 */
@ParametersAreNonnullByDefault
public final class AdLoaderClient extends AdLoader {
    private final Context appContext;
    private final String adUnitId;
    private final RemoteAdService remoteAd;
    private final FullScreenCallbackAdapter showListener;
    @Nullable
    private AdListener2 adMetadataListener;
    @Nullable
    private Callback fullScreenContentCallback;
    @Nullable
    private InitializationCallback rewardListener;

    public AdLoaderClient(Context context, String adUnitId) {
        // The application context is kept so that building load requests later does not depend on
        // the caller's context.
        appContext = context.getApplicationContext();
        this.adUnitId = adUnitId;
        // remoteAd may be null, and every method checks it. In that case all calls do nothing and
        // return their defaults.
        remoteAd = SharedServices.getServiceRegistry().createAppEventHandler(context, adUnitId, new AdapterLoader());
        showListener = new FullScreenCallbackAdapter();
    }

    @Override
    public final Bundle getExtras() {
        try {
            if (remoteAd != null) {
                return remoteAd.getExtras();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
        // Returns an empty Bundle, never null, when the service is absent or the call fails.
        return new Bundle();
    }

    @NonNull
    @Override
    public final ResponseInfo2 getResponseInfo() {
        ResponseInfo responseInfo = null;
        try {
            if (remoteAd != null) {
                responseInfo = remoteAd.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
        // Gets null when the service is absent or the call failed.
        return ResponseInfo2.create(responseInfo);
    }

    @NonNull
    @Override
    public final AdFormat getAdFormat() {
        try {
            RewardItem rewardItem = remoteAd != null ? remoteAd.getRewardItem() : null;
            // AdFormat.DEFAULT is returned when there is no reward item as well as on failure.
            return rewardItem == null ? AdFormat.DEFAULT : new RewardItemForwarder(rewardItem);
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
        return AdFormat.DEFAULT;
    }

    @Override
    public final void setAdListener(@Nullable AdListener2 adListener) {
        // The same listener is kept for the getter and handed to the show adapter, which forwards
        // full-screen events.
        adMetadataListener = adListener;
        showListener.setFullScreenContentCallback(adListener);
    }

    @Override
    public final void setImmersiveMode(boolean immersiveModeEnabled) {
        try {
            if (remoteAd != null) {
                remoteAd.setImmersive(immersiveModeEnabled);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setAdMetadataListener(@Nullable Callback adMetadataListener) {
        try {
            // Stored before the remote call, so the getter returns the new listener even when that
            // call fails.
            fullScreenContentCallback = adMetadataListener;
            if (remoteAd != null) {
                remoteAd.setAdMetadataListener(new ClosedCallbackAdapter(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setLoadCallback(@Nullable AdRequest app) {
        // A null request sends nothing to the remote side.
        if (app == null) {
            return;
        }
        try {
            if (remoteAd != null) {
                zzaxz zzp = new zzaxz(app);
                remoteAd.setParameters(zzp);
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void setPaidEventListener(@Nullable InitializationCallback onPaidEventListener) {
        try {
            // Stored before the remote call, so the getter reflects it even when that call fails.
            rewardListener = onPaidEventListener;
            if (remoteAd != null) {
                remoteAd.setAdEventListener(new EventForwarder(rewardListener));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull RewardListener onUserEarnedRewardListener) {
        // Set before showing, so the reward listener is in place before the remote side can report
        // a reward.
        showListener.setRewardListener(onUserEarnedRewardListener);

        // A null activity is only logged. The show still proceeds with null wrapped.
        if (activity == null) {
            Logger3.warn(
                    "The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }

        try {
            if (remoteAd != null) {
                // The show listener is registered before showAd, so callbacks fired during the
                // show reach it.
                remoteAd.setAdListener(showListener);
                remoteAd.setContext(ObjectWrapperImpl.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public final void loadAd(AdRequestConfig2 adRequestConfig, AdLoadCallback callback) {
        try {
            if (remoteAd != null) {
                // This loader is passed into the adapter along with the caller's callback.
                remoteAd.loadAd(AdRequestConverter.INSTANCE.buildRequest(appContext, adRequestConfig), new AdLoadCallbackAdapter(callback, this));
            }
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    @NonNull
    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    @Nullable
    @Override
    public final AdListener2 getAdListener() {
        return adMetadataListener;
    }

    @Nullable
    @Override
    public final Callback getAdMetadataListener() {
        return fullScreenContentCallback;
    }

    @Nullable
    @Override
    public final InitializationCallback getPaidEventListener() {
        return rewardListener;
    }
}
