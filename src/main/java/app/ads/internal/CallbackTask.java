/*
 * Runnable that, when run, passes the stored config string and the stored callback's owner to
 * MobileAdsInitializer.parseAdapterConfig.
 */
package app.ads.internal;

public final class CallbackTask implements Runnable {
    private final MobileAdsInitCallback callback;
    private final String config;

    @Override
    public final void run() {
        MobileAdsInitCallback callback = this.callback;
        String config = this.config;
        MobileAdsInitializer.parseAdapterConfig(callback.owner, config);
    }

    public CallbackTask(MobileAdsInitCallback callback, String config) {
        this.callback = callback;
        this.config = config;
    }
}
