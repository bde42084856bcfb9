/*
 * Task that logs a verbose message and then marks the JS engine loader as failed with
 * setException().
 */
package app.ads.internal;

import ads.compat.AdLogger;

public final class JsRejectListener implements VoidTask {
    public final InitOnceLoader engine;

    @Override
    public final void execute() {
        AdLogger.logVerbose("Rejecting reference for JS Engine.");
        engine.setException();
    }

    public JsRejectListener(Delegate delegate, InitOnceLoader initOnceLoader) {
        engine = initOnceLoader;
    }
}
