/*
 * Reports the outcome of one keyed initialization back to a MobileAdsInitializer. On success or
 * failure it records the status and the elapsed milliseconds, updates diagnostics and the event
 * logger, and then completes the future with TRUE or FALSE. Both paths run under the shared lock,
 * so callbacks that share that lock are serialized.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class LoadCallback extends AdapterInitializationCallbackStub {
    public final MobileAdsInitializer owner;
    public final Object lock;
    public final String key;
    public final long startTimeMs;
    public final SettableFuture future;

    @Override
    public final void onSuccess() {
        synchronized (this.lock) {
            // Elapsed time is realtime now minus startTimeMs, cast to int; a start of 1000 and a
            // now of 1250 records 250.
            MobileAdsInitializer.setStatus(this.owner, this.key, true, "", (int) (ServiceLocator.getRequestFactory().elapsedRealtime() - this.startTimeMs));
            MobileAdsInitializer.getDiagnostics(this.owner).markSuccess(this.key);
            MobileAdsInitializer.getEventLogger(this.owner).onLoadUrl(this.key);
            this.future.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onFailure(String str) {
        synchronized (this.lock) {
            MobileAdsInitializer.setStatus(this.owner, this.key, false, str, (int) (ServiceLocator.getRequestFactory().elapsedRealtime() - this.startTimeMs));
            MobileAdsInitializer.getDiagnostics(this.owner).markFailure(this.key, "error");
            MobileAdsInitializer.getEventLogger(this.owner).onEvent(this.key, "error");
            this.future.setValue(Boolean.FALSE);
        }
    }

    public LoadCallback(MobileAdsInitializer mobileAdsInitializer, Object obj, String str, long j, SettableFuture settableFuture) {
        this.owner = mobileAdsInitializer;
        this.lock = obj;
        this.key = str;
        this.startTimeMs = j;
        this.future = settableFuture;
    }
}
