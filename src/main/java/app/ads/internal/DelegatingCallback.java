package app.ads.internal;

import app.ads.nativead.AdData;

/**
 * Forwards only error and close events to the wrapped callback. A null callback fails on the first
 * forwarded event.
 */
public final class DelegatingCallback extends AdListenerBase {
    private final AdData.AdCallback delegate;

    public DelegatingCallback(AdData.AdCallback callback) {
        this.delegate = callback;
    }

    @Override // app.ads.internal.AdListenerBase
    public final void onError(String error) {
        this.delegate.onError(error);
    }

    @Override // app.ads.internal.AdListenerBase
    public final void onClosed() {
        this.delegate.onClosed();
    }
}
