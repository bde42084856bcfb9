/*
 * Single-method source of an InterstitialController.
 */
package app.ads.internal;

public interface ResponseProvider {
    InterstitialController getResponse();
}
