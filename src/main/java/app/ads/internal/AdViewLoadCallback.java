/*
 * Handles the outcome of an ad load for an AdViewManager, locking on the manager so its adListener
 * field changes together with the attach and load steps.
 */
package app.ads.internal;

public final class AdViewLoadCallback implements AdLoadCallback3 {
    public final AdViewManager manager;

    @Override
    public final void onSuccess(Object obj) {
        AppOpenAdVariant ad = (AppOpenAdVariant) obj;
        synchronized (this.manager) {
            AdViewManager f = this.manager;
            AdRequestContext current = f.adListener;
            // On success, any previous ad has its callback cleared before the new ad is stored,
            // attached to the manager, announced to the loader listener through an OverlayAdapter,
            // and only then loaded.
            if (current != null) {
                current.clearCallback();
            }
            AdViewManager f2 = this.manager;
            f2.adListener = ad;
            ad.attach(f2);

            AdViewManager.getAdLoaderListener(this.manager).dispatch(new OverlayAdapter(ad, this.manager, AdViewManager.getAdLoaderListener(this.manager)));

            ad.load();
        }
    }

    @Override
    public final void onError() {
        synchronized (this.manager) {
            this.manager.adListener = null;
        }
    }

    public AdViewLoadCallback(AdViewManager f) {
        this.manager = f;
    }
}
