/*
 * Service-side stub for a mute reason, plus an asInterface factory. For a null binder the factory
 * returns null; if the descriptor lookup finds an in-process object it returns that; otherwise it
 * returns a MuteThisAdReasonProxy. onInterfaceTransact answers code 1 with the description and
 * code 2 with the reason name.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MuteThisAdReasonStub
		extends InterfaceBinderBase
		implements MuteThisAdReason {
	public MuteThisAdReasonStub() {
		super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
	}
	
	public static MuteThisAdReason asInterface(final IBinder binder) {
		if (binder == null) {
			return null;
		}
		final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
		if (queryLocalInterface instanceof MuteThisAdReason) {
			return (MuteThisAdReason)queryLocalInterface;
		}
		return new MuteThisAdReasonProxy(binder);
	}
	
	@Override
	public final boolean onInterfaceTransact(final int transactCode , final Parcel parcel , final Parcel reply , int flags) throws RemoteException {
		switch (transactCode) {
			// Placing default first does not change matching: Java still selects case 1 or 2 when
			// they match, and only other codes return false.
			default: {
				return false;
			}
			case 2: {
				final String reasonName = this.getReasonName();
				// Each answer writes the header and then the string, and returns directly because
				// no reply step follows the switch.
				reply.writeNoException();
				reply.writeString(reasonName);
				return true;
			}
			case 1: {
				final String description = this.getDescription();
				reply.writeNoException();
				reply.writeString(description);
				return true;
			}
		}
	}
}
