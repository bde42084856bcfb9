package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import app.ads.internal.AdEventCallback2;
import app.ads.internal.AdManager;
import app.ads.internal.AdManagerInterface;
import app.ads.internal.AdapterInfoSource;
import app.ads.internal.AdsComponent;
import app.ads.internal.ClickUriService;
import app.ads.internal.ClientApiStub;
import app.ads.internal.H5AdsManager;
import app.ads.internal.IRewardedAd;
import app.ads.internal.MobileAdsSettingManager;
import app.ads.internal.NativeAdLoader;
import app.ads.internal.NativeAdViewDelegate;
import app.ads.internal.NativeAdViewDelegate2;
import app.ads.internal.NativeAdViewHolderDelegate;
import app.ads.internal.NativeAdViewHolderDelegateImpl;
import app.ads.internal.OverlayLifecycleCallback;
import app.ads.internal.PublisherAdLoaderBuilder;
import app.ads.internal.RemoteAdService;
import app.ads.internal.RewardedVideoListener;
import app.ads.internal.ServiceInterface;
import app.ads.overlay.AdOverlay;
import app.ads.overlay.AdOverlayActivity;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzyx;

/**
 * The client API that ClientApiCall loads by name: builds each product in this process through
 * the AdsComponent graph or the product's constructor. A product the tree does not hold answers
 * null, which ClientApiCall takes as "not given" and hands on to the in-process creator, then to
 * the call's fallback (chosen for every method that returns null below).
 */
public final class ClientApi extends ClientApiStub {

    public ClientApi() {
        super();
    }

    private static AdsComponent component(Context context, ServiceInterface service, int clientVersion) {
        return AdsComponent.getComponent(context, service, clientVersion);
    }

    private static AdapterInfoSource loaderComponent(AdsComponent component, Context context, String adUnitId) {
        return component.newAdLoaderBuilder().setContext(context).setName(adUnitId).build();
    }

    @Override
    public AdManager createAppOpenAdManager(ObjectWrapper wrapper, zzyx ad, String adUnitId,
                                            ServiceInterface service, int clientVersion) throws RemoteException {
        // Chosen: the AdViewManager of the loader component, whose source loads AppOpenAdVariant results.
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return loaderComponent(component(context, service, clientVersion), context, adUnitId).getAdInfo();
    }

    @Override
    public AdManager createInterstitialAdManager(ObjectWrapper wrapper, zzyx ad, String adUnitId,
                                                 ServiceInterface service, int clientVersion) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return component(context, service, clientVersion).newNativeAdRequestBuilder()
                .withContext(context)
                .withAdUnit(adUnitId)
                .withOptions(ad)
                .build()
                .getResponse();
    }

    @Override
    public AdManagerInterface createAdLoaderBuilder(ObjectWrapper wrapper, String adUnitId,
                                                    ServiceInterface service, int clientVersion) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return new PublisherAdLoaderBuilder(component(context, service, clientVersion), context, adUnitId);
    }

    @Override
    public RemoteAdService createAdapterCreator(ObjectWrapper wrapper, String adUnitId,
                                                ServiceInterface service, int clientVersion) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return component(context, service, clientVersion).newRewardedAdBuilder()
                .withContext(context)
                .withAdUnitId(adUnitId)
                .build()
                .getAdConfig();
    }

    @Override
    public AdManager createBannerAdManager(ObjectWrapper wrapper, zzyx ad, String adUnitId,
                                           ServiceInterface service, int clientVersion) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return component(context, service, clientVersion).newAdLoaderBuilder2()
                .withContext(context)
                .withAdUnitId(adUnitId)
                .setOptions(ad)
                .build()
                .getValue();
    }

    /**
     * The search ad's manager (SearchAdBuilder): a banner manager of the requested size, as
     * createBannerAdManager builds it. No service binder comes with this call, so the component is
     * the one already built (or a new one without it).
     */
    @Override
    public AdManager createBannerAdManagerLite(ObjectWrapper wrapper, zzyx ad, String adUnitId,
                                               int clientVersion) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return AdsComponent.getOrCreate(context, clientVersion).newAdLoaderBuilder2()
                .withContext(context)
                .withAdUnitId(adUnitId)
                .setOptions(ad)
                .build()
                .getValue();
    }

    @Override
    public NativeAdViewHolderDelegate createAdOverlayWithViews(ObjectWrapper supplier, ObjectWrapper view,
                                                               ObjectWrapper context) throws RemoteException {
        // The holder's view, then its clickable and its non-clickable asset views (ClickListenerCall's order).
        return new NativeAdViewHolderDelegateImpl(ObjectWrapperImpl.unwrap(supplier), ObjectWrapperImpl.unwrap(view),
                ObjectWrapperImpl.unwrap(context));
    }

    @Override
    public NativeAdViewDelegate2 createAdOverlay(ObjectWrapper supplier, ObjectWrapper view) throws RemoteException {
        // Chosen: the client version every ClientApiCall sends (the delegate keeps its own).
        return new NativeAdViewDelegate(ObjectWrapperImpl.unwrap(supplier), ObjectWrapperImpl.unwrap(view), 210890000);
    }

    @Override
    public MobileAdsSettingManager getMobileAdsSettingManager(ObjectWrapper wrapper, int clientVersion)
            throws RemoteException {
        // No service binder comes with this call: the component is the one already built (or a new one).
        return AdsComponent.getOrCreate(ObjectWrapperImpl.unwrap(wrapper), clientVersion).getContentComponent();
    }

    @Override
    public NativeAdLoader createNativeAdLoader(ObjectWrapper wrapper, ServiceInterface service, int clientVersion)
            throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return component(context, service, clientVersion).getOfflineNotificationHandler();
    }

    @Override
    public ClickUriService createInterstitialAd(ObjectWrapper wrapper, ServiceInterface service, int clientVersion)
            throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return component(context, service, clientVersion).getSignalGenerator();
    }

    @Override
    public AdEventCallback2 createRewardedVideoAd(ObjectWrapper wrapper, ServiceInterface service, int clientVersion,
                                                  RewardedVideoListener handler) throws RemoteException {
        Context context = ObjectWrapperImpl.unwrap(wrapper);
        return new H5AdsManager(component(context, service, clientVersion).newConfigBuilder()
                .withContext(context).withCallback(handler).build(), handler);
    }

    @Override
    public OverlayLifecycleCallback createNativeAdViewDelegate(ObjectWrapper view) throws RemoteException {
        Activity activity = ObjectWrapperImpl.unwrap(view);
        AdOverlayInfoParcel info = AdOverlayInfoParcel.OooOo0O(activity.getIntent());
        // Chosen: type 4 (the launch-only overlay zzasz sends, which AdOverlay rejects) gets AdOverlayActivity; the rest AdOverlay.
        return info != null && info.o00o0O == 4 ? new AdOverlayActivity(activity, info) : new AdOverlay(activity);
    }

    @Override
    public IRewardedAd createSearchAdView(ObjectWrapper wrapper, ServiceInterface service, int clientVersion)
            throws RemoteException {
        // Nothing in the tree implements IRewardedAd, and no ClientApiCall asks for it.
        return null;
    }
}
