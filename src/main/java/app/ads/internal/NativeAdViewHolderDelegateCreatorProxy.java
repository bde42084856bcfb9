/*
 * Asks a remote creator to build a native ad view holder delegate and returns the raw binder from
 * its reply, which a caller can turn into a NativeAdViewHolderDelegate with
 * NativeAdViewHolderDelegateStub.asInterface. Unlike the view delegate creator, it sends only the
 * three wrapped objects in the order view, overlay, options, with no int after them.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class NativeAdViewHolderDelegateCreatorProxy extends RemoteProxyBase implements IInterface {
    public NativeAdViewHolderDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }

    public final IBinder createNativeAdViewHolderDelegate(ObjectWrapper view, ObjectWrapper overlay, ObjectWrapper options) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, overlay);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, options);
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // The reply is recycled right after the binder is read, so nothing else may be read from
        // that reply.
        transactForReply.recycle();
        return readStrongBinder;
    }
}
