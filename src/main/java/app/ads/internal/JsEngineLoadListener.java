package app.ads.internal;

import ads.compat.AdLogger;

import java.util.Map;

public final class JsEngineLoadListener implements MessageHandler {
    public final JsEngineManager engine;
    public final Delegate loader;
    public final SessionCallbacks jsInterface;

    public JsEngineLoadListener(JsEngineManager engine,
                                Delegate loader,
                                SessionCallbacks jsInterface) {
        this.engine = engine;
        this.loader = loader;
        this.jsInterface = jsInterface;
    }

    @Override
    public final void handleEvent(Object anyWebView, Map m) {
        ListenableWebView eventView = (ListenableWebView) anyWebView;

        synchronized (JsEngineManager.getLock(engine)) {
            if (this.loader.getStatus() == -1 || this.loader.getStatus() == 1) {
                return;
            }

            JsEngineManager.setStatus(this.engine, 0);

            ListenableWebView wc = this.jsInterface;
            wc.addListener("/log", AdHandlers.stringHandler);
            wc.addListener("/result", AdHandlers.jHandler);
            this.loader.complete(this.jsInterface);
            JsEngineManager.setEngine(this.engine, this.loader);
            AdLogger.logVerbose("Successfully loaded JS Engine.");
        }
    }
}
