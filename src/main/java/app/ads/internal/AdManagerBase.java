package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

/**
 * Serves an AdManager at the codes AdManagerProxy sends. Codes 20 and 43 are not served: their
 * listener types have no proxy in the tree, so a remote binder could not be read.
 */
public abstract class AdManagerBase extends InterfaceBinderBase implements AdManager {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManager";

    public AdManagerBase() {
        super(DESCRIPTOR);
    }

    /** Null gives null; a binder of this process gives its own object, any other a proxy. */
    public static AdManager asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof AdManager
                ? (AdManager) queryLocalInterface
                : new AdManagerProxy(iBinder);
    }

    private static IInterface local(IBinder iBinder, String descriptor) {
        return iBinder == null ? null : iBinder.queryLocalInterface("com.google.android.gms.ads.internal."
                + descriptor);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        IBinder binder;
        IInterface local;
        switch (code) {
            case 1: {
                ObjectWrapper adFrame = getAdFrame();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adFrame);
                return true;
            }
            case 2:
                show();
                break;
            case 4: {
                boolean loading = loadAd(ParcelUtils.readParcelable(data, zzys.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, loading);
                return true;
            }
            case 5:
                destroy();
                break;
            case 6:
                showAd();
                break;
            case 7:
                setAdListener(AdListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 8:
                binder = data.readStrongBinder();
                local = local(binder, "client.IAppEventListener");
                setAppEventListener(binder == null ? null
                        : local instanceof AdMetadata ? (AdMetadata) local : new AppEventListenerProxy(binder));
                break;
            case 11:
                pause();
                break;
            case 12: {
                zzyx adSize = getAdSize();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adSize);
                return true;
            }
            case 13:
                setAdSize(ParcelUtils.readParcelable(data, zzyx.CREATOR));
                break;
            case 22:
                setImmersiveMode(ParcelUtils.readBoolean(data));
                break;
            case 23: {
                boolean loading = isLoading();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, loading);
                return true;
            }
            case 26: {
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                return true;
            }
            case 29:
                setMediationInfo(ParcelUtils.readParcelable(data, zzady.CREATOR));
                break;
            case 31: {
                String adUnitId = getAdUnitId();
                reply.writeNoException();
                reply.writeString(adUnitId);
                return true;
            }
            case 32: {
                AdMetadata appEventListener = getAppEventListener();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, appEventListener);
                return true;
            }
            case 33: {
                AdLoadFailureCallback adListener = getAdListener();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adListener);
                return true;
            }
            case 34:
                setManualImpressionsEnabled(ParcelUtils.readBoolean(data));
                break;
            case 39:
                setAdOptions(ParcelUtils.readParcelable(data, zzzd.CREATOR));
                break;
            case 40:
                setAdRequestListener(SignalCallbacksStub.asInterface(data.readStrongBinder()));
                break;
            case 41: {
                ResponseInfo responseInfo = getResponseInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, responseInfo);
                return true;
            }
            case 42:
                binder = data.readStrongBinder();
                local = local(binder, "client.IOnPaidEventListener");
                setRewardListener(binder == null ? null
                        : local instanceof AdEventListener3 ? (AdEventListener3) local
                                : new OnPaidEventListenerProxy(binder));
                break;
            case 44:
                setAdFrame(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 45:
                binder = data.readStrongBinder();
                local = local(binder, "instream.client.IInstreamAdLoadCallback");
                setAdClickListener(binder == null ? null
                        : local instanceof AdServiceCallback2 ? (AdServiceCallback2) local
                                : new InstreamAdLoadCallbackProxy(binder));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
