/*
 * Forwards each error report, with all five arguments unchanged, to the AppContextHolder given at
 * construction.
 */
package app.measurement.service;

import java.util.Map;

public final class ErrorReporter {

    private final AppContextHolder reporter;

    public ErrorReporter(AppContextHolder reporter) {
        this.reporter = reporter;
    }

    public final void report(String data, int type, Throwable error, byte[] bytes, Map map) {
        reporter.reportError(data, type, error, bytes, map);
    }
}
