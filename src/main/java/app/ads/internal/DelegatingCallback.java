/*
 * Adapts an AdData.AdCallback to the UnconfirmedClickListenerStub callbacks: the string from a
 * custom click is forwarded to onError, and an impression is forwarded to onClosed.
 */
package app.ads.internal;

import app.ads.nativead.AdData;

public final class DelegatingCallback extends UnconfirmedClickListenerStub {
    private final AdData.AdCallback delegate;

    public DelegatingCallback(AdData.AdCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onCustomClick(String error) {
        this.delegate.onError(error);
    }

    @Override
    public final void onImpression() {
        this.delegate.onClosed();
    }
}
