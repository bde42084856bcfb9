/*
 * Sends ClientApi calls across a binder. Each method takes a request parcel from
 * obtainRequestParcel and writes its arguments in the order ClientApiStub reads them. It then runs
 * transactForReply with the transaction code the stub's switch expects, reads one strong binder
 * from the reply and recycles the reply. The binder becomes a typed object in one of two ways:
 * inline, by asking queryLocalInterface for the matching descriptor and wrapping the binder in a
 * proxy class when that fails, or through a helper's asInterface. The class declares no state of
 * its own beyond what RemoteProxyBase keeps, so calls do not depend on each other's order.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzyx;

/**
 * Implements ClientApi for a remote binder; ClientApiStub is its counterpart on the receiving end.
 */
public final class ClientApiProxy extends RemoteProxyBase implements ClientApi {

    /**
     * Constructs a proxy for a binder object with the given interface descriptor name.
     */
    public ClientApiProxy(IBinder binder) {
        // Must match the descriptor ClientApiStub passes to its base, so both ends name the same
        // interface.
        super(binder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final AdManager createAppOpenAdManager(
            ObjectWrapper wrapper,
            zzyx ad,
            String adUnitId,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        // Layout for code 1 is wrapper binder, ad parcelable, unit string, service binder, int.
        // ClientApiStub case 1 reads the fields in exactly this order, so any change must be made
        // on both sides.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeParcelable(data, ad);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, service);
        // A fixed client version is sent whatever clientVersion holds
        data.writeInt(210890000);
        // Code 1 is handled by case 1 of ClientApiStub, which calls createAppOpenAdManager.
        Parcel reply = transactForReply(1, data);
        // A null binder in the reply gives a null result instead of a proxy around nothing.
        IBinder remoteBinder = reply.readStrongBinder();
        AdManager adManager;
        if (remoteBinder == null) {
            adManager = null;
        } else {
            // queryLocalInterface returns the implementing object when the binder lives in this
            // process, so calls then skip marshalling. From another process it yields null; null
            // instanceof AdManager is false, and an AdManagerProxy is built around the binder.
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(remoteBinder);
            }
        }
        // The reply is recycled only after its binder is read; the returned object holds the
        // binder, not the parcel.
        reply.recycle();
        return adManager;
    }

    @Override
    public final AdManager createInterstitialAdManager(
            ObjectWrapper wrapper,
            zzyx ad,
            String adUnitId,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        // Same layout as code 1; only the transaction code 2 tells the stub to call
        // createInterstitialAdManager.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeParcelable(data, ad);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);
        Parcel reply = transactForReply(2, data);
        IBinder remoteBinder = reply.readStrongBinder();
        AdManager adManager;
        if (remoteBinder == null) {
            adManager = null;
        } else {
            // Same local-or-remote resolution as createAppOpenAdManager.
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(remoteBinder);
            }
        }
        reply.recycle();
        return adManager;
    }

    @Override
    public final AdManagerInterface createAdLoaderBuilder(
            ObjectWrapper wrapper,
            String adUnitId,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        // No ad parcelable here: wrapper, unit string, service binder, int.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);
        // Code 3 reaches createAdLoaderBuilder on the stub side.
        Parcel reply = transactForReply(3, data);
        IBinder remoteBinder = reply.readStrongBinder();
        AdManagerInterface adLoaderBuilder;
        if (remoteBinder == null) {
            adLoaderBuilder = null;
        } else {
            // Checked against the IAdLoaderBuilder descriptor, not IAdManager; a remote binder is
            // wrapped in AdLoaderBuilderProxy.
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            if (queryLocalInterface instanceof AdManagerInterface) {
                adLoaderBuilder = (AdManagerInterface) queryLocalInterface;
            } else {
                adLoaderBuilder = new AdLoaderBuilderProxy(remoteBinder);
            }
        }
        reply.recycle();
        return adLoaderBuilder;
    }

    @Override
    public final OverlayLifecycleCallback createNativeAdViewDelegate(ObjectWrapper wrapper)
            throws RemoteException {
        // Code 8 carries only the wrapper, with no version int.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        Parcel reply = transactForReply(8, data);
        OverlayLifecycleCallback watcherDelegate;
        // Conversion from the raw binder, null included, is left to AdOverlayStub.asInterface.
        watcherDelegate = AdOverlayStub
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return watcherDelegate;
    }

    @Override
    public final AdEventCallback2 createRewardedVideoAd(ObjectWrapper wrapper,
                                                  ServiceInterface serviceInterface,
                                                  int clientVersion,
                                                  RewardedVideoListener handler)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, serviceInterface);
        data.writeInt(210890000);
        // The listener is written after the int, which is where ClientApiStub case 16 reads it
        // through H5AdsEventListenerStub.
        ParcelUtils.writeStrongInterface(data, handler);
        // Code 16 selects createRewardedVideoAd in the stub.
        Parcel reply = transactForReply(16, data);
        AdEventCallback2 creator;
        creator = H5AdsManagerStub
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }

    @Override
    public final NativeAdLoader createNativeAdLoader(
            ObjectWrapper wrapper,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        // Code 14 carries wrapper, service binder and int, with no ad unit string.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);
        Parcel reply = transactForReply(14, data);
        NativeAdLoader nativeAdLoader;
        // NativeAdLoaderHelper turns the reply binder, which may be null, into the result.
        nativeAdLoader = NativeAdLoaderHelper
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return nativeAdLoader;
    }

    @Override
    public final ClickUriService createInterstitialAd(
            ObjectWrapper wrapper,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);

        // Code 15 is dispatched by the stub to createInterstitialAd; the result goes through
        // InterstitialAdHelper.
        Parcel reply = transactForReply(15, data);
        ClickUriService originService;
        originService = InterstitialAdHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return originService;
    }

    @Override
    public final RemoteAdService createAdapterCreator(ObjectWrapper wrapper, String adUnitId, ServiceInterface service, int clientVersion) throws RemoteException {
        // Code 12 uses the same layout as code 3, without an ad parcelable.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);
        Parcel reply = transactForReply(12, data);
        RemoteAdService remoteAdService;
        // AdapterCreatorHelper converts the reply binder into the RemoteAdService result.
        remoteAdService = AdapterCreatorHelper
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return remoteAdService;
    }

    @Override
    public final AdManager createBannerAdManager(
            ObjectWrapper wrapper,
            zzyx ad,
            String adUnitId,
            ServiceInterface service,
            int clientVersion)
            throws RemoteException {
        // Code 13 shares the five-field layout of codes 1 and 2, so a mixed-up code would reach a
        // different factory with arguments that still parse.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeParcelable(data, ad);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, service);
        data.writeInt(210890000);
        Parcel reply = transactForReply(13, data);
        IBinder remoteBinder = reply.readStrongBinder();
        AdManager bannerAdManagerResponse;
        if (remoteBinder == null) {
            bannerAdManagerResponse = null;
        } else {
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                bannerAdManagerResponse = (AdManager) queryLocalInterface;
            } else {
                bannerAdManagerResponse = new AdManagerProxy(remoteBinder);
            }
        }
        reply.recycle();
        return bannerAdManagerResponse;
    }

    @Override
    public final AdManager createBannerAdManagerLite(
            ObjectWrapper wrapper,
            zzyx ad,
            String adUnitId,
            int clientVersion)
            throws RemoteException {
        // Code 10 drops the service binder, leaving wrapper, ad parcelable, unit string and int;
        // the stub's case 10 reads four fields to match.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        ParcelUtils.writeParcelable(data, ad);
        data.writeString(adUnitId);
        data.writeInt(210890000);
        Parcel reply = transactForReply(10, data);
        IBinder remoteBinder = reply.readStrongBinder();
        AdManager bannerAdManager;
        if (remoteBinder == null) {
            bannerAdManager = null;
        } else {
            // Same local-or-remote resolution as the other IAdManager factories.
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                bannerAdManager = (AdManager) queryLocalInterface;
            } else {
                bannerAdManager = new AdManagerProxy(remoteBinder);
            }
        }
        reply.recycle();
        return bannerAdManager;
    }

    @Override
    public final NativeAdViewHolderDelegate createAdOverlayWithViews(
            ObjectWrapper supplier,
            ObjectWrapper view,
            ObjectWrapper wrapper)
            throws RemoteException {
        // Three wrapper binders and no int, matching the three reads in stub case 11.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, supplier);
        ParcelUtils.writeStrongInterface(data, view);
        ParcelUtils.writeStrongInterface(data, wrapper);
        Parcel reply = transactForReply(11, data);
        NativeAdViewHolderDelegate adOverlayWithViewsResponse;
        adOverlayWithViewsResponse = NativeAdViewHolderDelegateStub
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return adOverlayWithViewsResponse;
    }

    @Override
    public final NativeAdViewDelegate2 createAdOverlay(ObjectWrapper supplier, ObjectWrapper view)
            throws RemoteException {
        // Two wrappers under code 5, with no version int.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, supplier);
        ParcelUtils.writeStrongInterface(data, view);
        Parcel reply = transactForReply(5, data);
        NativeAdViewDelegate2 adOverlayResponse;
        // NativeAdViewDelegateStub performs the binder-to-interface conversion.
        adOverlayResponse = NativeAdViewDelegateStub
                .asInterface(reply.readStrongBinder());
        reply.recycle();
        return adOverlayResponse;
    }

    @Override
    public final MobileAdsSettingManager getMobileAdsSettingManager(ObjectWrapper wrapper, int clientVersion)
            throws RemoteException {
        // Code 9 sends only the wrapper and the int.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeInt(210890000);
        Parcel reply = transactForReply(9, data);
        IBinder remoteBinder = reply.readStrongBinder();
        MobileAdsSettingManager mobileAdsSettingManagerResponse;
        if (remoteBinder == null) {
            mobileAdsSettingManagerResponse = null;
        } else {
            // Resolved against the IMobileAdsSettingManager descriptor, with
            // MobileAdsSettingManagerProxy as the remote fallback.
            IInterface queryLocalInterface = remoteBinder
                    .queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (queryLocalInterface instanceof MobileAdsSettingManager) {
                mobileAdsSettingManagerResponse = (MobileAdsSettingManager) queryLocalInterface;
            } else {
                mobileAdsSettingManagerResponse = new MobileAdsSettingManagerProxy(remoteBinder);

            }
        }
        // Recycled after the binder is read, as in the other factories.
        reply.recycle();
        return mobileAdsSettingManagerResponse;
    }

    @Override
    public final IRewardedAd createSearchAdView(ObjectWrapper wrapper, ServiceInterface service, int clientVersion) throws RemoteException {
        throw null;
    }
}
