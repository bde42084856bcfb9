/*
 * Client proxy for the ad-metadata-changed callback: onAdMetadataChanged sends the parcel from
 * obtainRequestParcel, with no extra payload, as transaction code 1, the only code the stub
 * accepts.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataChangedListenerProxy
        extends RemoteProxyBase
        implements AdMetadataChangedListener {
    public AdMetadataChangedListenerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }
}
