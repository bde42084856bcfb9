/*
 * Reads four identifiers from the bridge on the listening executor and returns them in a
 * SignalsBundle future. When the bridge reports Firebase unavailable, every field is null.
 * Otherwise each missing identifier becomes an empty string, and the fifth value is filled in only
 * for a timeout.
 */
package app.ads.internal;

import android.content.Context;

/**
 * Collects identifiers from the bridge into a SignalsBundle on the executor.
 */
public final class SignalsSupplier implements FutureSource<SignalsBundle> {

    private final AdsFirebaseBridge firebaseBridge;
    private final ListeningExecutor executor;
    private final Context context;

    public SignalsSupplier(AdsFirebaseBridge firebaseBridge, ListeningExecutor executor, Context context) {
        this.firebaseBridge = firebaseBridge;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public ListenableFuture<SignalsBundle> getResultFuture() {
        return executor.submitCallable(
                () -> {
                    boolean available = firebaseBridge.isFirebaseAvailable(context);
                    // Returning here skips all four identifier reads on the bridge.
                    if (!available) {
                        return new SignalsBundle(null, null, null, null, null);
                    }

                    String appId = firebaseBridge.getGmpAppId(context);
                    String normalizedAppId = appId == null ? "" : appId;

                    String instanceId = firebaseBridge.getAppInstanceId(context);
                    String normalizedInstanceId = instanceId == null ? "" : instanceId;

                    String eventsId = firebaseBridge.generateEventId(context);
                    String normalizedEventsId = eventsId == null ? "" : eventsId;

                    String originAppId = firebaseBridge.getAppIdOrigin(context);
                    String normalizedOriginId = originAppId == null ? "" : originAppId;

                    Long failureCount = null;
                    // Only an instance id equal to "TIME_OUT" reads the configured timeout value
                    // into the last field. Any other id, including an empty one, leaves that field
                    // null.
                    if ("TIME_OUT".equals(normalizedInstanceId)) {
                        SignalKeys<Long> key = SignalKeyConstants.TIMEOUT_SIGNAL_VALUE;
                        failureCount = ConfigManager.getInstance().get(key);
                    }
                    return new SignalsBundle(normalizedAppId, normalizedInstanceId,
                            normalizedEventsId, normalizedOriginId, failureCount);
                });
    }
}
