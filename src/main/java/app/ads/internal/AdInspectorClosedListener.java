/*
 * Declares the callback a remote service calls when the ad inspector closes, passing an optional
 * zzym error.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

import javax.annotation.Nullable;

public interface AdInspectorClosedListener extends IInterface {
	void onAdInspectorClosed(@Nullable zzym adError) throws RemoteException;
}
