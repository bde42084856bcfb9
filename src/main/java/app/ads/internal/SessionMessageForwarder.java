package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

/**
 * Forwards one fixed message to whatever store it is handed; the store must be an AdEventListener3,
 * or the cast throws ClassCastException.
 */
public final class SessionMessageForwarder implements ResultCallback2 
{

	private final zzyz message ;

   @ Override
	public final void onResult(Object store) throws RemoteException 
	{
		zzyz message = this.message ;
		((AdEventListener3) store).onEventReceived(message) ;
	}
	
	public SessionMessageForwarder(zzyz message) 
    {
        this.message = message ;
	}
}
