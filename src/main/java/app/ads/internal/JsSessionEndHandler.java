/*
 * Ends a JavaScript session: it logs the end, then unregisters all handlers of the given web view,
 * which must also be an EventHandlerRegistry.
 */
package app.ads.internal;

import ads.compat.AdLogger;

public final class JsSessionEndHandler implements ResultCallback5 {

    public JsSessionEndHandler(InitOnceLoader source) {
    }

    @Override
    public final void onResult(Object o) {
        ListenableWebView session = (ListenableWebView) o;
        AdLogger.logVerbose("Ending javascript session.");
        ((EventHandlerRegistry) session).unregisterAll();
    }
}
