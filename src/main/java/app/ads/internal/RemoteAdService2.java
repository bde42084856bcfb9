/*
 * Declares the binder-style interface through which ads are initialized and loaded. Every method
 * may throw RemoteException, so callers have to handle a failing remote side. Each load method
 * takes an ad unit id, a second string, a zzys value and a wrapped config, then a format-specific
 * callback and an AdListener2; some add a size or options object. The other methods set the app
 * id, report readiness and return version or sdk information.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import app.dynamic.fragment.ObjectWrapper;

public interface RemoteAdService2 extends IInterface {

    /**
     * Takes the context as an ObjectWrapper, the app id, two Bundles and a zzyx size; results come
     * back through the OutputListener because the method returns nothing.
     */
    void initialize(ObjectWrapper context, String appId, Bundle attestationWrapper, Bundle aesKeyWrapper, zzyx adSize, OutputListener listener)
            throws RemoteException;

    void loadInterstitialAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, InterstitialCallback listener, AdListener2 adapterListener)
            throws RemoteException;

    void loadBannerAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, AdapterListener listener, AdListener2 adapterListener)
            throws RemoteException;

    /**
     * The only rewarded load that also carries a zzagy options object. Its callback is a
     * RewardedCallback, while loadRewardedInterstitialAd takes an InterstitialCallback.
     */
    void loadRewardedAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, RewardedCallback listener, AdListener2 adapterListener, zzagy options)
            throws RemoteException;

    void loadRewardedInterstitialAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, InterstitialCallback listener, AdListener2 adapterListener)
            throws RemoteException;

    /**
     * Has the same parameter list as loadAdWithSignals and ends with a zzyx size.
     */
    void loadNativeAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, AdapterListener listener, AdListener2 adapterListener, zzyx adSize)
            throws RemoteException;

    void loadAppOpenAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, AppOpenListener listener, AdListener2 adapterListener)
            throws RemoteException;

    void setAppId(String appId)
            throws RemoteException;

    /**
     * Both this and canShow take the wrapped config and answer directly with a boolean.
     */
    boolean isInitialized(ObjectWrapper config)
            throws RemoteException;

    /**
     * getVersionInfo returns an VideoController, while getSdkInfo and getInfo both return zzasv.
     */
    VideoController getVersionInfo()
            throws RemoteException;

    zzasv getSdkInfo()
            throws RemoteException;

    void loadAdWithSignals(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, AdapterListener listener, AdListener2 adapterListener, zzyx adSize)
            throws RemoteException;

    boolean canShow(ObjectWrapper config)
            throws RemoteException;

    zzasv getInfo() throws RemoteException;

    /**
     * The RTB native loads (RtbNativeLoader.preload): the first for adapters below the renderer
     * settings' version, the second with the request's native options.
     */
    void loadRtbBannerAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, NativeCallback listener, AdListener2 adapterListener)
            throws RemoteException;

    /**
     * Among the RTB loads, only this one takes a zzzd options object.
     */
    void loadRtbInterscrollerAd(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, NativeCallback listener, AdListener2 adapterListener, zzzd options)
            throws RemoteException;

    /** The RTB rewarded loads (RewardedRtbLoader.preload): one callback type for both. */
    void loadRtbRewarded(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, RewardedCallback listener, AdListener2 adapterListener)
            throws RemoteException;

    void loadRtbRewardedInterstitial(String adUnitId, String bridgeWrapper, zzys asversion, ObjectWrapper config, RewardedCallback listener, AdListener2 adapterListener)
            throws RemoteException;
}
