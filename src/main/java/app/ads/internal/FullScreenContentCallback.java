/*
 * Callback contract for one full-screen ad: it failed to show (with a zzym), it showed, it
 * recorded an impression, or it was dismissed. Each method can fail with RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface FullScreenContentCallback extends IInterface {
	void onAdFailedToShowFullScreenContent(zzym responseInfo) throws RemoteException;
	
	void onAdDismissedFullScreenContent() throws RemoteException;
	
	void onAdShowedFullScreenContent() throws RemoteException;
	
	void onAdImpression() throws RemoteException;
}
