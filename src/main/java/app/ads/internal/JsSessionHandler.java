/*
 * Callback that receives a session result, logs a verbose message and hands that session's
 * controller to the InitOnceLoader sink.
 */
package app.ads.internal;

import ads.compat.AdLogger;

public final class JsSessionHandler implements ResultCallback5 {

    public final InitOnceLoader sessionSink;

    public JsSessionHandler(Delegate delegate, InitOnceLoader sessionSink) {
        this.sessionSink = sessionSink;
    }

    @Override
    public final void onResult(Object responseStub) {
        // The cast is unchecked, so a result of any other type throws ClassCastException before
        // the sink is touched.
        SessionCallbacks sessionWrapper = (SessionCallbacks) responseStub;
        AdLogger.logVerbose("Getting a new session for JS Engine.");
        sessionSink.set(sessionWrapper.getController());
    }
}
