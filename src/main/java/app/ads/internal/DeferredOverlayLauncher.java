/*
 * Defers showing an ad overlay until a SettableFuture yields its AdOverlayInfoParcel, then hands
 * that parcel and the caller's Context to SettingsStore.showOverlay.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.SettingsStore;

final public class DeferredOverlayLauncher implements Showable {

    private final SettableFuture overlayInfoFuture;

    public DeferredOverlayLauncher(SettableFuture settableFuture) {
        overlayInfoFuture = settableFuture;
    }

    @Override
    public final void show(boolean isReturning, Context context) {
        SettableFuture futureRef = overlayInfoFuture;
        // get blocks until the future is set, and any exception from waiting, from a failed future
        // or from the cast is swallowed, so the overlay is simply not shown.
        try {
            ServiceLocator.getSettingsStore();
            SettingsStore.showOverlay(context,
                    (AdOverlayInfoParcel) futureRef.get(), true);
        } catch (Exception ignored) {
        }
    }
}
