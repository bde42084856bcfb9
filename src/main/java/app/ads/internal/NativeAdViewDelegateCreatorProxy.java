/*
 * Asks a remote creator object to build a native ad view delegate and returns the raw binder from
 * its reply, which a caller can turn into a NativeAdViewDelegate2 with
 * NativeAdViewDelegateStub.asInterface. The three wrapped objects are written in the order view,
 * overlay, options, and the receiving side must read them in that same order.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class NativeAdViewDelegateCreatorProxy extends RemoteProxyBase implements IInterface {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    public final IBinder createNativeAdViewDelegate(ObjectWrapper view, ObjectWrapper overlay, ObjectWrapper options, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, view);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, overlay);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, options);
        // A fixed value is written instead of the int argument.
        obtainRequestParcel.writeInt(210890000);
        // Code 1 is the creation call. The reply parcel is recycled as soon as the binder is read
        // from it, so nothing else may be read from that reply.
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        transactForReply.recycle();
        return readStrongBinder;
    }
}
