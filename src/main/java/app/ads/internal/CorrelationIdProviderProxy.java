/*
 * Binds an IBinder to the correlation-id provider descriptor and adds no methods beyond those
 * RemoteProxyBase offers.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class CorrelationIdProviderProxy extends RemoteProxyBase implements IInterface {
	public CorrelationIdProviderProxy(IBinder iBinder) {
		super(iBinder , "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
	}
}
