package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

/**
 * The receiving side of the app open ad's binder (IAppOpenAd), reading what AppOpenAdProxy sends:
 * 4 show (activity, full-screen content callback), 5 getResponseInfo, 6 setImmersiveMode,
 * 7 setEventListener. setPresentationCallback and getAdManager are not sent across (the proxy
 * sends neither).
 */
public abstract class AdServiceStub extends InterfaceBinderBase implements AppOpenAdInterface {
    private static final String PREFIX = "com.google.android.gms.ads.internal.";

    public AdServiceStub() {
        super(PREFIX + "appopen.client.IAppOpenAd");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IBinder binder;
        IInterface local;
        switch (code) {
            case 4: {
                ObjectWrapper activity = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                binder = data.readStrongBinder();
                local = binder == null ? null : binder.queryLocalInterface(PREFIX + "appopen.client.IAppOpenFullScreenContentCallback");
                show(activity, binder == null ? null
                        : local instanceof AdServiceCallback ? (AdServiceCallback) local
                                : new AppOpenFullScreenCallbackProxy(binder));
                break;
            }
            case 5: {
                ResponseInfo info = getResponseInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, info);
                return true;
            }
            case 6:
                setImmersiveMode(ParcelUtils.readBoolean(data));
                break;
            case 7:
                binder = data.readStrongBinder();
                local = binder == null ? null : binder.queryLocalInterface(PREFIX + "client.IOnPaidEventListener");
                setEventListener(binder == null ? null
                        : local instanceof AdEventListener3 ? (AdEventListener3) local
                                : new OnPaidEventListenerProxy(binder));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
