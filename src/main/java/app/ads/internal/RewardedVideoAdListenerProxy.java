/*
 * A client-side binder proxy that turns rewarded-video listener callbacks into transactions on the
 * given binder under the named interface descriptor. Each method that sends gets a request parcel
 * from the base class and writes the wrapper as a strong interface. It then appends any extra
 * argument and sends the parcel with a fixed transaction code through transactVoid.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzaxe;

public final class RewardedVideoAdListenerProxy extends RemoteProxyBase implements AdEventListener2 {

	public RewardedVideoAdListenerProxy(IBinder binder) {
		// The descriptor string passed here names the remote interface these transactions are
		// addressed to.
		super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
	}

	@Override
	public final void onAdClicked(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		// The codes sent by this class are 1, 3, 4, 5, 6, 7, 8, 9 and 11, one per method, and each
		// must match the method the remote side dispatches for that number.
		transactVoid(5, parcel);
	}

	@Override
	public final void onAdClosed(ObjectWrapper wrapper) throws RemoteException {
		throw null;
	}

	@Override
	public final void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode) throws RemoteException {
		throw null;
	}

	@Override
	public final void onAdOpened(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(1, parcel);
	}

	@Override
	public final void onAdImpression(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(3, parcel);
	}

	@Override
	public final void onAdLeftApplication(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(6, parcel);
	}

	@Override
	public final void onAdLoaded(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(11, parcel);
	}

	@Override
	public final void onRewarded(ObjectWrapper wrapper, zzaxe reward) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		// The reward parcelable is written after the wrapper, and the receiving side has to read
		// the arguments in this same order.
		ParcelUtils.writeParcelable(parcel, reward);
		transactVoid(7, parcel);
	}

	@Override
	public final void onRewardFailed(ObjectWrapper wrapper, int errorCode) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		// The error code follows the wrapper as a plain int, so the parcel holds the binder first
		// and then the int.
		parcel.writeInt(errorCode);
		transactVoid(9, parcel);
	}

	@Override
	public final void onVideoStarted(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(4, parcel);
	}

	@Override
	public final void onVideoCompleted(ObjectWrapper wrapper) throws RemoteException {
		Parcel parcel = obtainRequestParcel();
		ParcelUtils.writeStrongInterface(parcel, wrapper);
		transactVoid(8, parcel);
	}
}
