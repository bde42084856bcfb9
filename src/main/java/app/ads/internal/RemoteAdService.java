/*
 * Binder interface (it extends IInterface) for driving a rewarded ad. It covers setting the
 * context, listeners and parameters, loading with a request and callback, and showing with an
 * immersive flag. It also covers querying readiness, the reward, response info, extras and the ad
 * unit id. Every method declares RemoteException, so each call site must handle a failed
 * cross-process call.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxz;
import com.google.android.gms.internal.ads.zzys;

public interface RemoteAdService extends IInterface {
    ResponseInfo getResponseInfo() throws RemoteException;

    RewardItem getRewardItem() throws RemoteException;

    void setContext(ObjectWrapper obj) throws RemoteException;

    void setImmersive(boolean immersive) throws RemoteException;

    void setParameters(zzaxz parameters) throws RemoteException;

    void setAdEventListener(AdEventListener3 rewardedVideoAdListenerProxy) throws RemoteException;

    void loadAd(zzys request, RewardedAdCallback callback) throws RemoteException;

    void loadAdDirect(zzys request, RewardedAdCallback callback) throws RemoteException;

    void show(ObjectWrapper obj, boolean immersive) throws RemoteException;

    void setAdListener(AdEventListener5 adListener) throws RemoteException;

    void setAdMetadataListener(AdMetadataChangedListener adMetadataListenerProxy) throws RemoteException;

    void setSkuListener(RewardedSkuListenerProxy adSkuListenerProxy) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    boolean isReady() throws RemoteException;

    String getAdUnitId() throws RemoteException;
}
