/*
 * Turns view-loader callbacks into ad events on the forwarder: a shown callback reports a click to
 * its listener, and a close fires the lifecycle notifier's one-time notice and then asks the event
 * dispatcher to resume playback.
 */
package app.ads.internal;

import android.view.View;

import ads.client.api.loader.ViewObserver;

public final class AdClickListener2 implements ViewObserver {
    public final ComponentBase adEventForwarder;

    @Override
    public final void onViewReady(View view) { }

    @Override
    public final void onShown() {
        this.adEventForwarder.getListener().onAdClicked();
    }

    @Override
    public final void onClosed() {
        this.adEventForwarder.getLifecycleNotifier().notifyOnce();
        this.adEventForwarder.getEventDispatcher().notifyPlaybackResume();
    }

    public AdClickListener2(NativeAdLoader2 loader, ComponentBase forwarder) {
         this.adEventForwarder = forwarder;
    }
}
