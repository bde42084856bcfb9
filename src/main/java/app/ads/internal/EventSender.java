/*
 * Holds an event name and parameters, and sends them through the Bundleable passed to onResult,
 * with the fixed origin "am".
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class EventSender implements ResultCallback10
{
	private final String eventName;
	private final Bundle eventParams;

	public EventSender(String eventName, Bundle eventParams)
	{
		this.eventName = eventName;
		this.eventParams = eventParams;
	}

	@Override
	public final void onResult(Bundleable bundle) throws RemoteException
	{
		bundle.sendEvent("am", this.eventName, this.eventParams);
	}
}
