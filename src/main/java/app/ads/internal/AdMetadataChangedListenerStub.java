/*
 * Service-side stub for the ad-metadata-changed callback, plus a factory that turns a raw IBinder
 * into the interface. asInterface returns the in-process object when the binder already implements
 * it and otherwise wraps the binder in AdMetadataChangedListenerProxy. onInterfaceTransact turns
 * transaction 1 into a call on the subclass.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdMetadataChangedListenerStub
		extends InterfaceBinderBase
		implements AdMetadataChangedListener {
	public AdMetadataChangedListenerStub() {
		super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
	}
	
	public static AdMetadataChangedListener asInterface(final IBinder binder) {
		// A null binder yields a null listener rather than a proxy.
		if (binder == null) {
			return null;
		}
		final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
		// Looking the interface up by descriptor lets a caller in the same process use the object
		// directly, without a proxy round trip.
		if (queryLocalInterface instanceof AdMetadataChangedListener) {
			return (AdMetadataChangedListener)queryLocalInterface;
		}
		return new AdMetadataChangedListenerProxy(binder);
	}
	
	@Override
	public final boolean onInterfaceTransact(final int transactCode, final Parcel parcel, final Parcel reply, int flags) throws RemoteException {
		if (transactCode != 1) {
			return false;
		}
		this.onAdMetadataChanged();
		reply.writeNoException();
		return true;
	}
}
