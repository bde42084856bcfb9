/*
 * Builds a JsonBundleAppender asynchronously. getResultFuture submits a task that reads the
 * ad-unit signals for config.adUnitId and adUnit, then the global signals, and pairs the two JSON
 * objects. Each call submits a new task, and the signals are read when that task runs on the
 * executor.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class SignalSupplier implements FutureSource<JsonBundleAppender> {
    private final ListeningExecutor executor;
    private final SignalsHelper signalsHelper;
    private final AdAdapter config;
    private final String adUnit;

    public SignalSupplier(ListeningExecutor executor, SignalsHelper signalsHelper, AdAdapter config, String adUnit) {
        this.executor = executor;
        this.signalsHelper = signalsHelper;
        this.config = config;
        this.adUnit = adUnit;
    }

    @Override
    public final ListenableFuture<JsonBundleAppender> getResultFuture() {
        return this.executor.submitCallable(() -> {
            JSONObject adUnitJson = this.signalsHelper.getAdUnitSignals(this.config.adUnitId, this.adUnit);
            JSONObject globalSignals = this.signalsHelper.getGlobalSignals();
            return new JsonBundleAppender(adUnitJson, globalSignals);
        });
    }
}
