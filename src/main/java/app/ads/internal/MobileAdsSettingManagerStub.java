/*
 * Service-side dispatcher for the settings manager: onInterfaceTransact switches on the
 * transaction code, reads arguments from the request parcel in the order the proxy writes them,
 * and calls the matching abstract method. Setter codes break out of the switch and share one
 * trailing writeNoException. The getter codes 7, 8, 9 and 13 write the header and then their
 * result, and return early. Binder arguments become interfaces again through the matching
 * asInterface factories, and unknown codes return false without touching the reply.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

public abstract class MobileAdsSettingManagerStub
		extends InterfaceBinderBase
		implements MobileAdsSettingManager {
	public MobileAdsSettingManagerStub() {
		super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
	}
	
	@Override
	public final boolean onInterfaceTransact(final int transactCode , Parcel parcel , Parcel reply , int flags) throws RemoteException {
		switch (transactCode) {
			case 1: {
				this.initialize();
				break;
			}
			case 2: {
				this.setAppVolume(parcel.readFloat());
				break;
			}
			case 3: {
				this.setTestDeviceId(parcel.readString());
				break;
			}
			case 4: {
				this.setAppMuted(ParcelUtils.readBoolean(parcel));
				break;
			}
			case 5: {
				// Binder first, then the string, matching the order the proxy's
				// setAdInstanceListener writes.
				this.setAdInstanceListener(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()) , parcel.readString());
				break;
			}
			case 6: {
				// The string slot is read even though the proxy writes null there, so that the
				// binder after it stays aligned.
				this.openDebugMenu(parcel.readString() , ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			}
			case 7: {
				float appVolume = this.getAppVolume();
				// Getters write the header and the value here and return directly, which skips the
				// shared header after the switch so that it is not written twice.
				reply.writeNoException();
				reply.writeFloat(appVolume);
				return true;
			}
			case 8: {
				boolean b = this.isMuted();
				reply.writeNoException();
				ParcelUtils.writeBoolean(reply , b);
				return true;
			}
			case 9: {
				String versionString = this.getVersionString();
				reply.writeNoException();
				reply.writeString(versionString);
				return true;
			}
			case 10: {
				this.setAppId(parcel.readString());
				break;
			}
			case 11: {
				this.setInitializationListener(AdapterCreatorStub.asInterface(parcel.readStrongBinder()));
				break;
			}
			case 12: {
				this.setAppEventListener(InitializationCallbackStub.asInterface(parcel.readStrongBinder()));
				break;
			}
			case 13: {
				List<zzamj> adapterStatusList = this.getAdapterStatusList();
				reply.writeNoException();
				reply.writeTypedList(adapterStatusList);
				return true;
			}
			case 14: {
				this.setRequestConfiguration(ParcelUtils.readParcelable(parcel , zzads.CREATOR));
				break;
			}
			case 15: {
				this.openAdInspector();
				break;
			}
			case 16: {
				IBinder binder = parcel.readStrongBinder();
				AdInspectorClosedListener listener;
				// A null binder becomes a null listener instead of being wrapped.
				if (binder == null) {
					listener = null;
				} else {
					// Use the local listener directly when it lives in this process.
					IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
					listener = queryLocalInterface instanceof AdInspectorClosedListener ? (AdInspectorClosedListener) queryLocalInterface : new AdInspectorClosedListenerProxy(binder);
				}
				this.setInspectorClosedListener(listener);
				break;
			}
			default: {
				return false;
			}
		}
		// Only codes that break out of the switch reach this line.
		reply.writeNoException();
		return true;
	}
}
