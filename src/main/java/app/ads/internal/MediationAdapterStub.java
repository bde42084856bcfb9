/*
 * Unmarshals mediation-adapter binder calls: each transaction code decides which arguments are
 * read from the incoming parcel, which handler is invoked and what is written back. The
 * constructor passes the interface descriptor to InterfaceBinderBase, and onInterfaceTransact
 * dispatches every code; the handlers it calls are not defined here, so a concrete subclass
 * supplies them. Listener arguments arrive as raw binders and become AdListener2 instances, either
 * the in-process object itself or a MediationAdapterListenerProxy around the binder. Every handled
 * code writes the no-exception header before any result, so callers must read the reply in that
 * same order.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

/**
 * Abstract because the request, lifecycle and query methods called below have no bodies in this
 * class and must come from a concrete subclass.
 */
public abstract class MediationAdapterStub extends InterfaceBinderBase implements RemoteAdHandle {
    public MediationAdapterStub() {
        // This descriptor names the adapter interface itself and is distinct from the listener
        // descriptor queried inside the request cases.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    // Dispatches incoming binder transactions by code; listener binders are used directly when local, otherwise wrapped in a proxy.
    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Declared once for the whole switch and left null unless a case finds a non-null listener
        // binder, so a request sent without a listener reaches its handler with a null
        // AdListener2.
        AdListener2 adConfigProxy = null;
        // Codes run from 1 to 37 with 29 skipped; anything else falls to default.
        switch (code) {
            case 1: {
                // Arguments must be read in exactly the order the caller wrote them: wrapper
                // binder, zzyx parcelable, zzys parcelable, ad unit string, then the listener
                // binder; changing the order would misparse every later field.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzyx adSize = ParcelUtils.readParcelable(data, zzyx.CREATOR);
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                IBinder binder = data.readStrongBinder();
                // A null listener binder is accepted as is, and no proxy is created for it.
                if (binder != null) {
                    // The listener descriptor differs from this stub's own. A local object is used
                    // directly only if it actually implements AdListener2.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        // Any binder whose local interface is absent or is not an AdListener2 is
                        // wrapped in a MediationAdapterListenerProxy instead.
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                // The handler runs before the header is written, so a runtime exception thrown by
                // it leaves this method before anything goes into the reply.
                requestBannerAd(wrapper, adSize, adRequest, adUnit, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 2: {
                // The result is fetched first, then the header is written, then the interface; a
                // null result is handed to ParcelUtils.writeStrongInterface unchanged.
                ObjectWrapper bannerView2On = getBannerView2();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, bannerView2On);
                return true;
            }
            case 3: {
                // Same layout as code 1 without the zzyx parcelable: wrapper, request, ad unit,
                // listener binder.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestInterstitialAd2(wrapper, adRequest, adUnit, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 4: {
                // Codes 4, 5 and 8 read nothing from data and write only the no-exception header.
                pause();
                reply.writeNoException();
                return true;
            }
            case 5: {
                resume();
                reply.writeNoException();
                return true;
            }
            case 6: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzyx adSize = ParcelUtils.readParcelable(data, zzyx.CREATOR);
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                // Code 6 extends code 1's layout with a second string read between the ad unit and
                // the listener binder.
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestBannerAdWithExtras(wrapper, adSize, adRequest, adUnit, extra, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 7: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                // Code 7 is code 3 plus the same extra string, read before the listener binder.
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestInterstitialAdWithExtras(wrapper, adRequest, adUnit, extra, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 8: {
                destroy();
                reply.writeNoException();
                return true;
            }
            case 9: {
                showInterstitial2();
                reply.writeNoException();
                return true;
            }
            case 10: {
                // Java evaluates call arguments left to right, so these inline reads still consume
                // the parcel in order: wrapper, request, ad unit, listener binder, then a trailing
                // string. Here the listener goes through RewardedVideoListenerStub.asInterface
                // rather than the local-or-proxy check used by the other request codes.
                requestNativeBannerAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzys.CREATOR), data.readString(), RewardedVideoListenerStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            }
            case 11: {
                // Reads only the zzys parcelable and one string; no listener is taken.
                fetchAd(ParcelUtils.readParcelable(data, zzys.CREATOR), data.readString());
                reply.writeNoException();
                return true;
            }
            case 12: {
                // Only the no-exception header goes into the reply for this code.
                isInitialized();
                reply.writeNoException();
                return true;
            }
            case 13: {
                boolean canShowInterstitial = canShowInterstitial();
                reply.writeNoException();
                // Booleans are encoded by ParcelUtils.writeBoolean, so the caller must decode them
                // with the matching ParcelUtils.readBoolean, as code 25 does on input.
                ParcelUtils.writeBoolean(reply, canShowInterstitial);
                return true;
            }
            case 14: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                // The zzagy parcelable and string list in the last two arguments are read after
                // the listener binder, because argument expressions are evaluated left to right;
                // the leading fields match code 7.
                requestNativeAd(wrapper, adRequest, adUnit, extra, adConfigProxy, ParcelUtils.readParcelable(data, zzagy.CREATOR), data.createStringArrayList());
                reply.writeNoException();
                return true;
            }
            case 15: {
                // Codes 15 and 16 call no handler and always reply with a null interface.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            }
            case 16: {
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            }
            case 17: {
                // Codes 17, 18 and 19 each return a Bundle from the subclass, written with
                // ParcelUtils.writeParcelable after the header.
                Bundle bundle = getBundle();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bundle);
                return true;
            }
            case 18: {
                Bundle payloadBundle = getPayloadBundle();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, payloadBundle);
                return true;
            }
            case 19: {
                Bundle infoBundle = getInfoBundle();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, infoBundle);
                return true;
            }
            case 20: {
                // Reads the zzys parcelable, then two strings in that order.
                loadAd(ParcelUtils.readParcelable(data, zzys.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            case 21: {
                // Codes 21, 30 and 37 each read a single wrapper binder and pass it to a different
                // setter.
                setContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 22: {
                reply.writeNoException();
                // Code 22 answers a constant false without calling into the subclass.
                ParcelUtils.writeBoolean(reply, false);
                return true;
            }
            case 23: {
                // Reads the wrapper, then a listener binder converted by
                // RewardedVideoListenerStub, then a string list rebuilt with
                // Parcel.createStringArrayList.
                initialize(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), RewardedVideoListenerStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                return true;
            }
            case 24: {
                // Codes 24, 26, 27 and 36 each return an interface object from the subclass,
                // written after the header with ParcelUtils.writeStrongInterface.
                INativeAdDelegate nativeAdMapper = getNativeAdMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, nativeAdMapper);
                return true;
            }
            case 25: {
                // The muted flag must have been written with the ParcelUtils boolean encoding for
                // this read to line up.
                setMuted(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            }
            case 26: {
                VideoController versionInfo2 = getVersionInfo2();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, versionInfo2);
                return true;
            }
            case 27: {
                NativeAdInterface adapterListener = getAdapterListener();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adapterListener);
                return true;
            }
            case 28: {
                // Codes 28 and 32 share code 3's layout and differ only in which handler receives
                // the arguments.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestRewardedAd(wrapper, adRequest, adUnit, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 30: {
                setAdListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 31: {
                // The callback binder is converted with
                // AdapterInitializationCallbackStub.asInterface, and the trailing list is rebuilt
                // element by element through zzamt.CREATOR.
                initializeWithCallback(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), AdapterInitializationCallbackStub.asInterface(data.readStrongBinder()), data.createTypedArrayList(zzamt.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 32: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestAppOpenAd(wrapper, adRequest, adUnit, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 33: {
                // Codes 33 and 34 each return a zzasv parcelable, from two separate getters.
                zzasv sdkInfo = getSdkInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, sdkInfo);
                return true;
            }
            case 34: {
                zzasv sdkInfoAlt = getSdkInfoAlt();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, sdkInfoAlt);
                return true;
            }
            case 35: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Code 35 reads exactly code 6's layout: wrapper, zzyx, zzys, ad unit, extra
                // string, listener binder.
                zzyx adSize = ParcelUtils.readParcelable(data, zzyx.CREATOR);
                zzys adRequest = ParcelUtils.readParcelable(data, zzys.CREATOR);
                String adUnit = data.readString();
                String extra = data.readString();
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (local instanceof AdListener2) {
                        adConfigProxy = (AdListener2) local;
                    } else {
                        adConfigProxy = new MediationAdapterListenerProxy(binder);
                    }
                }
                requestSizedAdWithExtras(wrapper, adSize, adRequest, adUnit, extra, adConfigProxy);
                reply.writeNoException();
                return true;
            }
            case 36: {
                AdsStatusService sdkVersion = getSdkVersion();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, sdkVersion);
                return true;
            }
            case 37: {
                setAdapterContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            default: {
                // Returning false reports the code as not handled here; this covers 29, 0,
                // negatives and anything above 37, and nothing is written to the reply.
                return false;
            }
        }
    }
}
