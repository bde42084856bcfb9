/*
 * Receives ClientApi calls on the serving side. onInterfaceTransact switches on the transaction
 * code and reads the request fields in the order ClientApiProxy writes them. It then calls the
 * matching abstract ClientApi method that a subclass supplies, and writes the no-exception header
 * and the result as one strong binder. Wrapped objects are rebuilt with
 * ObjectWrapper.Stub.asInterface, service arguments with AdapterCreatorStub.asInterface and ad
 * parcelables from zzyx.CREATOR. Codes 4 and 7 only consume their argument, and codes outside 1 to
 * 16 return false.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzyx;

/**
 * Subclasses supply the ClientApi methods; this class only decodes requests and encodes replies.
 */
public abstract class ClientApiStub extends InterfaceBinderBase implements ClientApi {
    /**
     Constructs the binder object and attaches it to the given interface descriptor name.
     */
    public ClientApiStub() {
        // The same descriptor ClientApiProxy sends, tying both ends to one interface.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Returns true once a reply is written for a known code; false leaves the code unhandled and
     * the reply untouched.
     */
    @Override
    public final boolean onInterfaceTransact(int transactionCode, Parcel data, Parcel reply,
                                             int flags) throws RemoteException {
        // Each case reads exactly the fields of one proxy method, and the codes 1 to 16 have to
        // agree with the constants ClientApiProxy passes to transactForReply.
        switch (transactionCode) {
            case 1: {
                // Reads must follow the proxy's write order exactly: binder, parcelable, string,
                // binder, int. Reading one field out of place would shift every later read.
                AdManager createAdManagerResponse =
                        createAppOpenAdManager(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                ParcelUtils.readParcelable(data, zzyx.CREATOR),
                                data.readString(),
                                AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt());
                // The no-exception header goes before the result, so a caller that checks the
                // header first finds the binder right after it.
                reply.writeNoException();
                // A null result goes out as a null binder, which the proxy turns back into null.
                ParcelUtils.writeStrongInterface(reply, createAdManagerResponse);
                return true;
            }
            case 2: {
                // Same five reads as case 1; only the code separates the two factories.
                AdManager createAdManagerResponse =
                        createInterstitialAdManager(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                ParcelUtils.readParcelable(data, zzyx.CREATOR),
                                data.readString(),
                                AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createAdManagerResponse);
                return true;
            }
            case 3: {
                // Four reads, no parcelable: binder, string, binder, int.
                AdManagerInterface createAdLoaderBuilderResponse =
                        createAdLoaderBuilder(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                        data.readString(),
                                AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                        data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createAdLoaderBuilderResponse);
                return true;
            }
            case 4: {
                // Not supported: the argument is read and a null binder is returned
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The header is still written so the caller can read the null binder in the normal
                // way.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            }
            case 5: {
                // Two wrappers and no int, matching createAdOverlay on the proxy side.
                NativeAdViewDelegate2 createAdOverlayResponse = createAdOverlay(
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createAdOverlayResponse);
                return true;
            }
            case 6: {
                // Code 6 reads wrapper, service and int, and hands the result of
                // createSearchAdView back as a binder.
                IRewardedAd createBannerAdManagerLiteResponse =
                        createSearchAdView(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                        data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createBannerAdManagerLiteResponse);
                return true;
            }
            case 7: {
                // Not supported: the argument is read and a null binder is returned
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            }
            case 8: {
                // Code 8 reads a single wrapper.
                OverlayLifecycleCallback createNativeAdViewDelegateResponse =
                        createNativeAdViewDelegate(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createNativeAdViewDelegateResponse);
                return true;
            }
            case 9: {
                // Reads the wrapper, then the version int.
                MobileAdsSettingManager getMobileAdsSettingManagerResponse =
                        getMobileAdsSettingManager(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, getMobileAdsSettingManagerResponse);
                return true;
            }
            case 10: {
                // Code 10 reads no service binder, so four fields: wrapper, parcelable, string,
                // int.
                AdManager createNativeAdLoaderResponse = createBannerAdManagerLite(
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ParcelUtils.readParcelable(data, zzyx.CREATOR),
                        data.readString(),
                        data.readInt());
                // The reply holds one binder, read by the proxy's createBannerAdManagerLite.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createNativeAdLoaderResponse);
                return true;
            }
            case 11: {
                // Three wrappers in sequence, for createAdOverlayWithViews.
                NativeAdViewHolderDelegate createInterstitialAdResponse =
                        createAdOverlayWithViews(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createInterstitialAdResponse);
                return true;
            }
            case 12: {
                // Same read order as case 3, but dispatched to createAdapterCreator.
                RemoteAdService createAdapterCreatorResponse = createAdapterCreator(
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                data.readString(),
                        AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createAdapterCreatorResponse);
                return true;
            }
            case 13: {
                // The same five reads as cases 1 and 2.
                AdManager createBannerAdManagerResponse = createBannerAdManager(
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ParcelUtils.readParcelable(data, zzyx.CREATOR),
                        data.readString(),
                        AdapterCreatorStub.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createBannerAdManagerResponse);
                return true;
            }
            case 14: {
                // Reads wrapper, service and int, with no unit string.
                NativeAdLoader createNativeAdLoaderResponse1 =
                        createNativeAdLoader(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                 AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createNativeAdLoaderResponse1);
                return true;
            }
            case 15: {
                // Same three reads as case 14, for createInterstitialAd.
                ClickUriService createInterstitialAdResponse = createInterstitialAd(
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createInterstitialAdResponse);
                return true;
            }
            case 16: {
                // The listener binder is read last, after the int, and rebuilt through
                // H5AdsEventListenerStub.
                AdEventCallback2 createRewardedVideoAdResponse =
                        createRewardedVideoAd(
                                ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                                AdapterCreatorStub.asInterface(data.readStrongBinder()),
                                data.readInt(),
                                 H5AdsEventListenerStub.asInterface(
                                        data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, createRewardedVideoAdResponse);
                return true;
            }
            // Any other code, including 0 and values above 16, returns false, so nothing is read
            // or written.
            default:
                return false;
        }
    }
}
