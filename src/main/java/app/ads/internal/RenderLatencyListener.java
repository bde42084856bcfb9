/*
 * Measures renderer latency from log calls: an info log for the RENDERER key stamps the start
 * time, and a later warning or error for that key stores the time elapsed since that stamp. Every
 * step is gated on the enabled flag; debug logs and other keys change nothing.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class RenderLatencyListener implements LogSink {

    private final SyncState latencyTracker;

    public RenderLatencyListener(SyncState state) {
        latencyTracker = state;
    }

    @Override
    public final void logError(final ActionKey key, final String message, final Throwable error) {
        if (ConfigManager.getInstance().get(SignalKeyConstants.enabled).booleanValue() &&
                ActionKey.RENDERER == key &&
                latencyTracker.getDeadline() != 0L) {
            latencyTracker.setLastSeen(ServiceLocator.getRequestFactory().elapsedRealtime() - latencyTracker.getDeadline());
        }
    }

    @Override
    public final void logDebug(final ActionKey key, final String message) {
    }

    @Override
    public final void logInfo(final ActionKey key, final String message) {
        if (ConfigManager.getInstance().get(SignalKeyConstants.enabled).booleanValue() &&
                ActionKey.RENDERER == key) {
            latencyTracker.setDeadline(ServiceLocator.getRequestFactory().elapsedRealtime());
        }
    }

    @Override
    public final void logWarning(final ActionKey key, final String message) {
        if (ConfigManager.getInstance().get(SignalKeyConstants.enabled).booleanValue() &&
                ActionKey.RENDERER == key &&
                latencyTracker.getDeadline() != 0L) {
            latencyTracker.setLastSeen(ServiceLocator.getRequestFactory().elapsedRealtime() - latencyTracker.getDeadline());
        }
    }
}
