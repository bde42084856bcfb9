/*
 * Client-side Binder proxy for the ad-inspector-closed callback: onAdInspectorClosed writes the
 * optional zzym into a request parcel and sends it as transaction code 1.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AdInspectorClosedListenerProxy
        extends RemoteProxyBase
        implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(final zzym zzym) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // Written with ParcelUtils so that the stub's ParcelUtils.readParcelable with zzym.CREATOR
        // decodes it; code 1 is the only code that stub accepts.
        ParcelUtils.writeParcelable(parcel, zzym);
        this.transactVoid(1, parcel);
    }
}
