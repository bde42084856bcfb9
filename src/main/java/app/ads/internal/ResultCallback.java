/*
 * Callback that, when the AdWebView2 future succeeds, applies the stored NetworkClient and
 * AdResponse to the view with setAdConfiguration; a failure is ignored and leaves the view
 * unchanged.
 */
package app.ads.internal;

public final class ResultCallback implements FutureCallback<AdWebView2> {
    public final NetworkClient payload;
    public final AdResponse reporter;

    public ResultCallback(NativeJavascriptEngine nativeJavascriptEngine, NetworkClient client, AdResponse adReporter) {
        this.payload = client;
        this.reporter = adReporter;
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onSuccess(AdWebView2 adWebView2) {
        adWebView2.setAdConfiguration(this.payload, this.reporter);
    }

    @Override // app.ads.internal.AdCallbackListener
    public final void onFailure(Throwable th) {
    }
}
