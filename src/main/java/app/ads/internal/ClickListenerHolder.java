/*
 * Holds an optional click callback and forwards onAdClicked to it; both methods lock the holder,
 * so swapping the callback and delivering a click never interleave.
 */
package app.ads.internal;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class ClickListenerHolder implements ClickListener {

	@GuardedBy("this")
	private AdClickCallback clickCallback;

	@Override
	public final synchronized void onAdClicked() {
		// A click that arrives before setCallback, or after null was set, is dropped, and a
		// RemoteException is logged rather than rethrown.
		if (clickCallback != null) {
			try {
				clickCallback.onAdClicked();
			} catch (RemoteException e) {
				Logger3.error("Remote Exception at onAdClicked.", e);
			}
		}
	}

	public final synchronized void setCallback(AdClickCallback callback) {
		this.clickCallback = callback;
	}
}
