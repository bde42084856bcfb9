package app.ads.internal;

/**
 * The step after the native JavaScript engine's web view is created: NativeJavascriptEngine
 * .setupEngine registers its handlers and client on it.
 */
public final class EngineSetupFunction implements Transformer<AdWebView2, AdWebView2> {
    private final NativeJavascriptEngine engine;

    public EngineSetupFunction(NativeJavascriptEngine engine) {
        this.engine = engine;
    }

    @Override
    public final AdWebView2 apply(AdWebView2 webView) {
        return this.engine.setupEngine(webView);
    }
}
