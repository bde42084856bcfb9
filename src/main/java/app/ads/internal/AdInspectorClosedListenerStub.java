/*
 * Service-side dispatcher for the ad-inspector-closed callback: it accepts only transaction code
 * 1, reads a zzym from the incoming parcel and passes it to the subclass's onAdInspectorClosed.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public abstract class AdInspectorClosedListenerStub
		extends InterfaceBinderBase
		implements AdInspectorClosedListener {
	public AdInspectorClosedListenerStub() {
		super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
	}
	
	@Override
	public final boolean onInterfaceTransact(final int transactCode , Parcel parcel , Parcel reply , int flags) throws RemoteException {
		// Any other code returns false as unhandled, and nothing is read or written.
		if (transactCode != 1) {
			return false;
		}
		this.onAdInspectorClosed(ParcelUtils.readParcelable(parcel , zzym.CREATOR));
		// The header is written only after the listener returns, so a RemoteException from the
		// listener propagates without a reply marker.
		reply.writeNoException();
		return true;
	}
}
