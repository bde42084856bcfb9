/*
 * Declares the binder interface of an ad client factory: each call hands over wrapped objects and,
 * for most calls, an ad parcelable, an ad unit string, a service interface and a client version,
 * and gets back another remote interface. ClientApiProxy implements it on the calling end by
 * packing each call into a parcel under a fixed transaction code. ClientApiStub implements the
 * receiving end by reading the same fields back and calling the abstract methods. Every method can
 * throw RemoteException when the cross-process call fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzyx;

/**
 基本Admob SDK服务
 */
public interface ClientApi extends IInterface {
    /**
     * The request parcel carries the fields in this parameter order in both ClientApiProxy and
     * ClientApiStub.
     */
    AdManager createAppOpenAdManager(ObjectWrapper wrapper,
                                     zzyx ad,
                                     String adUnitId,
                                     ServiceInterface service,
                                     int clientVersion) throws RemoteException;

    AdManager createInterstitialAdManager(ObjectWrapper wrapper,
                                          zzyx ad,
                                          String adUnitId,
                                          ServiceInterface service,
                                          int clientVersion) throws RemoteException;

    AdManagerInterface createAdLoaderBuilder(ObjectWrapper wrapper,
                                             String adUnitId,
                                             ServiceInterface service,
                                             int clientVersion) throws RemoteException;

    RemoteAdService createAdapterCreator(ObjectWrapper wrapper,
                                         String adUnitId,
                                         ServiceInterface service,
                                         int clientVersion) throws RemoteException;

    AdManager createBannerAdManager(ObjectWrapper wrapper,
                                    zzyx ad,
                                    String adUnitId,
                                    ServiceInterface service,
                                    int clientVersion) throws RemoteException;

    /**
     * Unlike createBannerAdManager it has no ServiceInterface, so its request holds one binder
     * fewer.
     */
    AdManager createBannerAdManagerLite(ObjectWrapper wrapper,
                                        zzyx ad,
                                        String adUnitId,
                                        int clientVersion) throws RemoteException;

    /**
     * Takes three wrappers and no client version; the reply is a single binder.
     */
    NativeAdViewHolderDelegate createAdOverlayWithViews(ObjectWrapper supplier,
                                                        ObjectWrapper view,
                                                        ObjectWrapper context
    ) throws RemoteException;

    NativeAdViewDelegate2 createAdOverlay(ObjectWrapper supplier,
                                          ObjectWrapper view
    ) throws RemoteException;

    /**
     * In ClientApiProxy this yields null when the reply holds no binder.
     */
    MobileAdsSettingManager getMobileAdsSettingManager(ObjectWrapper wrapper,
                                                       int clientVersion
    ) throws RemoteException;

    NativeAdLoader createNativeAdLoader(ObjectWrapper wrapper,
                                        ServiceInterface service,
                                        int clientVersion) throws RemoteException;

    ClickUriService createInterstitialAd(ObjectWrapper wrapper,
                                     ServiceInterface service,
                                     int clientVersion) throws RemoteException;

    /**
     * The only factory with a listener argument; it travels after the client version.
     */
    AdEventCallback2 createRewardedVideoAd(ObjectWrapper wrapper,
                                           ServiceInterface service,
                                           int clientVersion,
                                           RewardedVideoListener handler) throws RemoteException;

    /**
     * Carries a single wrapper and nothing else.
     */
    OverlayLifecycleCallback createNativeAdViewDelegate(ObjectWrapper view) throws RemoteException;

    IRewardedAd createSearchAdView(ObjectWrapper wrapper,
                                          ServiceInterface service,
                                          int clientVersion) throws RemoteException;
}
