package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

/** Client side of IOnCustomClickListener: code 1 carries the ad binder, then the asset name (CustomClickListenerStub's order). */
public final class CustomClickListenerProxy extends RemoteProxyBase implements CustomClickListener {
    public CustomClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void onCustomClick(INativeAdDelegate nativeCustomTemplateAd, String str) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, nativeCustomTemplateAd);
        parcel.writeString(str);
        transactVoid(1, parcel);
    }
}
