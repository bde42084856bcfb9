/*
 * Runnable that shows the overlay described by the held AdOverlayInfoParcel through SettingsStore,
 * passing a value obtained from the host and true as the third argument.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzasz;

import ads.client.api.loader.ServiceLocator;
import app.ads.overlay.SettingsStore;

public final class OverlayShowTask implements Runnable {
    public final zzasz host;
    public final AdOverlayInfoParcel overlayInfo;

    @Override // java.lang.Runnable
    public final void run() {
        ServiceLocator.getSettingsStore();
        SettingsStore.showOverlay(zzasz.OooO0O0(host), overlayInfo, true);
    }

    public OverlayShowTask(zzasz source, AdOverlayInfoParcel adOverlayInfoParcel) {
        host = source;
        overlayInfo = adOverlayInfoParcel;
    }
}
