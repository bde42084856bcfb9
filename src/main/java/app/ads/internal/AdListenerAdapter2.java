/*
 * Forwards two listener events to a display callback given at construction: an impression becomes
 * onDone, and a custom click passes its message to onMessage.
 */
package app.ads.internal;

import ads.nativead.UnifiedNativeAd;

public final class AdListenerAdapter2 extends UnconfirmedClickListenerStub {

    private final UnifiedNativeAd.DisplayCallback delegate;

    @Override
    public final void onImpression() {
        delegate.onDone();
    }

    @Override
    public final void onCustomClick(String message) {
        delegate.onMessage(message);
    }

    public AdListenerAdapter2(UnifiedNativeAd.DisplayCallback delegate) {
        this.delegate = delegate;
    }
}
