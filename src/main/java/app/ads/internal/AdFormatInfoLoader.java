/*
 * Builds, on the given executor, a bundle writer that carries an ad signal only when the
 * ads-enabled config flag is on and the format set contains at least one of four listed formats;
 * in every other case the writer gets null. The context and the format set are fixed at
 * construction and read inside the submitted task.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class AdFormatInfoLoader
implements FutureSource<OmidVersionBundleWriter> {
    private final ListeningExecutor executor;
    private final Context context;
    private final Set<String> adFormats;

    @Override
    public final ListenableFuture<OmidVersionBundleWriter> getResultFuture() {
        return this.executor.submitCallable(() -> {
            SignalKeys<Boolean> signalKeys = SignalKeyConstants.ADS_ENABLED;
            // The flag is read each time the task runs, not at construction.
            if (ConfigManager.getInstance().get(signalKeys).booleanValue()) {
                Set<String> formats = this.adFormats;
                if (formats.contains("rewarded") || formats.contains("interstitial") || formats.contains("native")
                        || formats.contains("banner")) {
                    return new OmidVersionBundleWriter(ads.client.api.loader.ServiceLocator.getRetryPolicy().getAdSignal(this.context));
                }
            }
            // Reached when the flag is off or no listed format matches, for example with an empty
            // format set.
            return new OmidVersionBundleWriter(null);
        });
    }

    public AdFormatInfoLoader(ListeningExecutor listeningExecutor, Context context, Set<String> adFormats) {
        this.executor = listeningExecutor;
        this.context = context;
        this.adFormats = adFormats;
    }

}
