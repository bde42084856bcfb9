package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzawz;

/**
 * The rewarded video ad served to the client (RewardedAdWrapper implements it): the calls the
 * wrapper serves. No binder proxy of it is in the tree, so it is served to local callers only.
 */
public abstract class RewardedAdBase {
    public abstract boolean isReady();

    public abstract boolean isLoaded() throws RemoteException;

    public abstract void pause();

    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract Bundle getAdMetadata();

    public abstract ResponseInfo getResponseInfo() throws RemoteException;

    public abstract void pause(ObjectWrapper objectWrapper);

    public abstract void resume(ObjectWrapper objectWrapper);

    public abstract void setRewardedVideoAdListener(AdEventListener listener) throws RemoteException;

    public abstract void loadAd(zzawz request) throws RemoteException;

    public abstract void showAd(ObjectWrapper objectWrapper) throws RemoteException;

    public abstract void setRewardedAdSkuListener(RewardedSkuListenerProxy listener);

    public abstract void setAdMetadataListener(InitializationListener listener);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void destroy(ObjectWrapper objectWrapper);

    public abstract void onDestroy() throws RemoteException;

    public abstract void onStart();

    public abstract void onStop() throws RemoteException;

    public abstract void setUserId(String userId) throws RemoteException;

    public abstract void setCustomData(String customData) throws RemoteException;
}
