/*
 * Adapts a VideoEventListener to the mute-this-ad listener stub, so that each incoming onAdMuted
 * transaction calls the wrapped callback's onEvent.
 */
package app.ads.internal;

import ads.client.api.VideoEventListener;

public final class FullScreenDismissAdapter extends MuteThisAdListenerStub {
	private final VideoEventListener callback;
	
	public FullScreenDismissAdapter(final VideoEventListener callback) {
		super();
		this.callback = callback;
	}
	
	@Override
	public final void onAdMuted() {
		this.callback.onEvent();
	}
}
