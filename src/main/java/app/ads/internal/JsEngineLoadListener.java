/*
 * Handler for the JS engine's load event that, under the engine's lock, wires the JS interface's
 * /log and /result listeners, hands it to the loader and stores the loader back on the engine.
 */
package app.ads.internal;

import ads.compat.AdLogger;

import java.util.Map;

public final class JsEngineLoadListener implements MessageHandler {
    public final RequestOwner engine;
    public final Delegate loader;
    public final SessionCallbacks jsInterface;

    public JsEngineLoadListener(RequestOwner engine,
                                Delegate loader,
                                SessionCallbacks jsInterface) {
        this.engine = engine;
        this.loader = loader;
        this.jsInterface = jsInterface;
    }

    @Override
    public final void handleEvent(Object anyWebView, Map m) {
        ListenableWebView eventView = (ListenableWebView) anyWebView;

        // The engine's lock guards the check-then-set below, so concurrent events cannot both
        // install the interface.
        synchronized (RequestOwner.getLock(engine)) {
            // If the loader's count is already -1 or 1, the event is ignored and nothing is
            // registered.
            if (this.loader.getCount() == -1 || this.loader.getCount() == 1) {
                return;
            }

            // Status is reset to 0 before the engine is handed its loader.
            RequestOwner.setStatus(this.engine, 0);

            ListenableWebView wc = this.jsInterface;
            // Listeners are attached before loader.set, so /log and /result messages are handled
            // by the time the interface is handed over.
            wc.addListener("/log", AdUrls.stringHandler);
            wc.addListener("/result", AdUrls.jHandler);
            this.loader.set(this.jsInterface);
            RequestOwner.setEngine(this.engine, this.loader);
            AdLogger.logVerbose("Successfully loaded JS Engine.");
        }
    }
}
