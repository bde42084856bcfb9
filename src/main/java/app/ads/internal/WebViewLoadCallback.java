/*
 * Completes a SettableFuture from a load outcome: true sets it to null, and false fails it with an
 * "Ad Web View failed to load." exception.
 */
package app.ads.internal;

public final class WebViewLoadCallback implements CookieStateListener {
    private final SettableFuture deferred;

    public WebViewLoadCallback(SettableFuture settableResult) {
        this.deferred = settableResult;
    }

    @Override
    public final void onCookieStateChanged(boolean z) {
        SettableFuture settableResult = this.deferred;
        if (z) {
            settableResult.setValue(null);
            // The early return stops a success from also trying to set the exception.
            return;
        }
        settableResult.setException(new Exception("Ad Web View failed to load."));
    }
}
