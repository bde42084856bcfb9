package app.ads.internal;

import ads.client.api.VideoEventListener;

public final class FullScreenDismissAdapter extends DismissCallbackBase {
	private final VideoEventListener callback;
	
	public FullScreenDismissAdapter(final VideoEventListener callback) {
		super();
		this.callback = callback;
	}
	
	@Override
	public final void onDismissed() {
		this.callback.onEvent();
	}
}
