/*
 * Single-method callback for signalling an ad event without arguments.
 */
package app.ads.internal;

public interface AdEventCallback {
    void notifyEvent();
}
