/*
 * Wraps a mute reason and fetches its description once, at construction, so that later calls to
 * getDescription and toString make no remote call. If that fetch throws RemoteException, the error
 * is logged and the description stays null.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.client.api.Describable;

public final class MuteReasonHolder implements Describable {
	private final String description;
	private final MuteThisAdReason muteReason;
	
	public MuteReasonHolder(final MuteThisAdReason muteReason) {
		super();
		String description = null;
		this.muteReason = muteReason;
		try {
			description = muteReason.getDescription();
		} catch (RemoteException ex) {
			Logger3.error("" , ex);
		}
		this.description = description;
	}
	
	public final MuteThisAdReason getMuteReason() {
		return this.muteReason;
	}
	
	@Override
	public final String getDescription() {
		return this.description;
	}
	
	@Override
	public final String toString() {
		return this.description;
	}
}
