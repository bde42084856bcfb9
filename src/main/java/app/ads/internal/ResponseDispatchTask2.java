/*
 * Delivers a response later: when run, it looks up the listener registered for the owning
 * callback's loader and hands it the stored response.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class ResponseDispatchTask2 implements Runnable {

	private final InterstitialLoadCallback owner;
	private final zzym response;

	@Override
	public final void run() {
		InterstitialLoadCallback callback = this.owner;
		zzym result = this.response;
		AdRegistry.getListener(callback.loader).onResult(result);
	}

	public ResponseDispatchTask2(InterstitialLoadCallback owner, zzym response) {
		this.owner = owner;
		this.response = response;
	}
}
