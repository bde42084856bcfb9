/*
 * Links a load callback to an InterstitialController: on success it stores the loaded ad as the
 * current ad and shows it, and on error it clears the current ad; both paths lock the controller.
 */
package app.ads.internal;

public final class ResultCallbackAdapter implements AdLoadCallback3 {

    public final InterstitialController host;

    public ResultCallbackAdapter(InterstitialController controller) {
        host = controller;
    }

    @Override
    public final void onSuccess(Object o) {
        LoadedAd response = (LoadedAd) o;
        synchronized (host) {
            InterstitialController.setCurrentAd(host, response);
            InterstitialController.getCurrentAd(host).show();
        }
    }

    @Override
    public final void onError() {
        synchronized (host) {
            InterstitialController.setCurrentAd(host, null);
        }
    }
}
