/*
 * Receiving side of the native ad view delegate. A subclass supplies the NativeAdViewDelegate2
 * methods, and onInterfaceTransact unpacks each incoming request by its code, calls the matching
 * method and fills the reply. asInterface works the other way, giving callers a
 * NativeAdViewDelegate2 for a binder: either the object itself or a NativeAdViewDelegateProxy. The
 * codes and argument order here match those written by NativeAdViewDelegateProxy.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeAdViewDelegateStub extends InterfaceBinderBase implements NativeAdViewDelegate2 {
    /**
     * Returns null for a null binder. If queryLocalInterface yields a NativeAdViewDelegate2 for
     * the delegate descriptor, that object is used directly and no parceling happens. Any other
     * binder, including a remote one, is wrapped in a new proxy.
     */
    public static NativeAdViewDelegate2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (queryLocalInterface instanceof NativeAdViewDelegate2) {
            return (NativeAdViewDelegate2) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(binder);
    }

    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IMediaContent iMediaContent;
        switch (code) {
            case 1:
                setAssetView(data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                ObjectWrapper assetView = getAssetView(data.readString());
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, assetView);
                return true;
            case 3:
                setClickConfirmingView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                destroy();
                reply.writeNoException();
                return true;
            case 5:
                // Java evaluates arguments left to right, so the binder is read before the int, in
                // the same order the proxy wrote them.
                setViewOffset(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                return true;
            case 6:
                trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8:
                // The media content binder is converted inline, the same way asInterface converts
                // the delegate. A null binder stays null, which suits the @Nullable parameter. A
                // local IMediaContent is used as it is, and any other binder is wrapped in a
                // MediaContentProxy.
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder == null) {
                    iMediaContent = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof IMediaContent) {
                        iMediaContent = (IMediaContent) queryLocalInterface;
                    } else {
                        iMediaContent = new MediaContentProxy(readStrongBinder);
                    }
                }
                setMediaContent(iMediaContent);
                reply.writeNoException();
                return true;
            case 9:
                setOverlayView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
