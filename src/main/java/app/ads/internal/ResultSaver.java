package app.ads.internal;

public final class ResultSaver implements Transformer {
    private final NativeJavascriptEngine store;

    public ResultSaver(NativeJavascriptEngine store) {
        this.store = store;
    }

    /**
     * Input must be an AdWebView2. The engine is set up on it and the same view is returned for
     * the next step.
     */
    @Override
    public final Object apply(Object obj) {
        NativeJavascriptEngine scionPropertiesModule = store;
        AdWebView2 adWebView = (AdWebView2) obj;
        scionPropertiesModule.setupEngine(adWebView);
        return adWebView;
    }
}
