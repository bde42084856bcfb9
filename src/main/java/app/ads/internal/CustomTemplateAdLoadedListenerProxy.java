package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

/** Client side of IOnCustomTemplateAdLoadedListener: code 1 carries the loaded ad's binder (CustomTemplateAdLoadedListenerStub). */
public final class CustomTemplateAdLoadedListenerProxy extends RemoteProxyBase implements CustomTemplateAdLoadedListener {
    public CustomTemplateAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final void onCustomTemplateAdLoaded(INativeAdDelegate iNativeAdDelegate) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, iNativeAdDelegate);
        transactVoid(1, parcel);
    }
}
