/*
 * Binder-style callback interface for remote ad events: loaded, failed, a signal and closed. Every
 * method may throw RemoteException across the process boundary.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface AdServiceCallback extends IInterface {
	void onAdLoaded() throws RemoteException;
	void onAdFailed() throws RemoteException;
	void onSignal(zzym signal) throws RemoteException;
	void onAdClosed() throws RemoteException;
}
