/*
 * Reports the outcome of a cache-hit notification future by logging a fixed verbose message on
 * success or on failure.
 */
package app.ads.internal;

import ads.compat.AdLogger;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheHitListener implements FutureCallback<Void> {
    public CacheHitListener(AdLoaderBridge cache) {
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onFailure(Throwable th) {
        AdLogger.logVerbose("Notification of cache hit failed.");
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onSuccess(@NullableDecl Void result) {
        AdLogger.logVerbose("Notification of cache hit successful.");
    }
}
