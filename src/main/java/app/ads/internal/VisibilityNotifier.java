/*
 * Runnable that passes a windowVisibilityChanged event, with isVisible set to "true" or "false",
 * to zzbdf.OooOO0o for the held view.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbdf;

public final class VisibilityNotifier implements Runnable {
    public final zzbdf view;
    public final boolean visible;

    public VisibilityNotifier(zzbdf view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        zzbdf.OooOO0o(this.view, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
