/*
 * Remote view of one mute reason, exposing its description and its reason name as strings.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdReason extends IInterface {
	String getDescription() throws RemoteException;
	
	String getReasonName() throws RemoteException;
}
