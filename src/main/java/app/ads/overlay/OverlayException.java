/*
 * Checked exception carrying a message; OverlayWebViewState throws it when reparenting fails.
 */
package app.ads.overlay;

public final class OverlayException extends Exception {

    public OverlayException(String message) {
        super(message);
    }
}
