/*
 * Callback a remote side calls when an ad is muted; it carries no arguments.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdListener extends IInterface {
	void onAdMuted() throws RemoteException;
}
