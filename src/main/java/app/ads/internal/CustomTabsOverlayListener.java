/*
 * Relays overlay lifecycle events of a zzasz adapter as log lines. On onShow and
 * onRequestedOrientation it also reports the ad as opened or closed to the listener that
 * zzasz.OooO00o returns for the owner.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import com.google.android.gms.internal.ads.zzasz;

public final class CustomTabsOverlayListener implements OverlayLifecycleListener {
    @Override
    public final void onShow() {
        Logger3.debug("Opening AdMobCustomTabsAdapter overlay.");
        zzasz.OooO00o(this.owner).onAdOpened(this.owner);
    }

    @Override
    public final void onHide() {
        Logger3.debug("AdMobCustomTabsAdapter overlay is resumed.");
    }

    @Override
    public final void onBackPressed() {
        Logger3.debug("AdMobCustomTabsAdapter overlay is paused.");
    }

    @Override
    public final void onRequestedOrientation(int code) {
        Logger3.debug("AdMobCustomTabsAdapter overlay is closed.");
        zzasz.OooO00o(this.owner).onAdClosed(this.owner);
    }

    public CustomTabsOverlayListener(zzasz adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onDestroyed() {}

    public final zzasz owner;
}
