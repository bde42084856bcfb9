/*
 * Finishes the ad overlay when its dialog is cancelled; a listener built with a null overlay does
 * nothing on cancel.
 */
package app.ads.internal;

import android.content.DialogInterface;

import app.ads.overlay.AdOverlay;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    private final AdOverlay callback;

    public CancelCallbackListener(AdOverlay overlay) {
        callback = overlay;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        AdOverlay overlay = callback;
        if (overlay != null) {
            overlay.finishOverlay();
        }
    }
}
