/*
 * Callback with a single method, called to signal that something has closed.
 */
package app.ads.internal;

public interface CloseCallback {
    void onClosed();
}
