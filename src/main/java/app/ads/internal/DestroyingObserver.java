/*
 * Future callback that destroys the AdWebView2 a future succeeds with and ignores failure; the
 * constructor argument is not kept.
 */
package app.ads.internal;

public final class DestroyingObserver implements FutureCallback {

    public DestroyingObserver(NativeJavascriptEngine nativeJavascriptEngine) {}

    @Override
    public final void onFailure(Throwable th) {}

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView2) obj).destroy();
    }
    
}
