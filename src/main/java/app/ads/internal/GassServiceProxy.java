/*
 * Client-side binder proxy for a remote service named by the descriptor passed to RemoteProxyBase.
 * Each call writes one parcelable request into a fresh request parcel and sends it under its own
 * transaction code. The two signal calls read a parcelable reply, while reportEvent expects none.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzead;
import com.google.android.gms.internal.ads.zzeag;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzeap;
import com.google.android.gms.internal.ads.zzear;

public final class GassServiceProxy extends RemoteProxyBase implements IInterface {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    public final zzeai generateSignal(zzeag zzeag) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, zzeag);
        // Sends under transaction code 1 and reads the reply with zzeai.CREATOR.
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        zzeai result = ParcelUtils.readParcelable(transactForReply, zzeai.CREATOR);
        // The reply parcel is recycled after reading, so it must not be touched afterwards.
        transactForReply.recycle();
        return result;
    }

    public final zzear generateSignalV2(zzeap zzeap) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, zzeap);
        // Sends under transaction code 3 and reads the reply with zzear.CREATOR.
        Parcel transactForReply = transactForReply(3, obtainRequestParcel);
        zzear result = ParcelUtils.readParcelable(transactForReply, zzear.CREATOR);
        transactForReply.recycle();
        return result;
    }

    public final void reportEvent(zzead zzead) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, zzead);
        // Sends under transaction code 2; transactVoid gives back no reply parcel to read or
        // recycle.
        transactVoid(2, obtainRequestParcel);
    }
}
