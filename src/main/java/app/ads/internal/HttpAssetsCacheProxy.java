/*
 * Client-side binder proxy for the HTTP assets cache service, identified by the descriptor passed
 * to the base class; fetch writes the request and then the callback interface into a parcel and
 * sends it as a one-way transaction.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzalw;

public final class HttpAssetsCacheProxy extends RemoteProxyBase implements IInterface {

	public HttpAssetsCacheProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
	}

	public final void fetch(zzalw request, AssetsCallback assetsCallback) throws RemoteException {
		Parcel obtainRequestParcel = obtainRequestParcel();
		ParcelUtils.writeParcelable(obtainRequestParcel, request);
		ParcelUtils.writeStrongInterface(obtainRequestParcel, assetsCallback);
		// Being one-way, the call returns without waiting, and any result has to come back through
		// assetsCallback.
		transactOneway(2, obtainRequestParcel);
	}
}
