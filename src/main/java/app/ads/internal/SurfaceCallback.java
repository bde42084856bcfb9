/*
 * Runnable that calls zzbdf's static OooOO0o with its stored web view, the string surfaceCreated
 * and an empty string array.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbdf;

public final class SurfaceCallback implements Runnable {
    public final zzbdf webView;

    public SurfaceCallback(zzbdf webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        zzbdf.OooOO0o(this.webView, "surfaceCreated", new String[0]);
    }
}
