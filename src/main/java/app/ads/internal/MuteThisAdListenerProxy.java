/*
 * Client proxy for the mute listener: onAdMuted sends transaction code 1 with no payload beyond
 * what obtainRequestParcel supplies.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends RemoteProxyBase implements MuteThisAdListener {
	public MuteThisAdListenerProxy(IBinder iBinder) {
		super(iBinder , "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
	}
	
	@Override
	public final void onAdMuted() throws RemoteException {
		this.transactVoid(1 , obtainRequestParcel());
	}
}
