package app.ads.internal;

/**
 * Logs a failed JSON write of the view-state helpers (AdViewUtils) as an error.
 */
public final class JsonErrorLogger {
    private JsonErrorLogger() {
    }

    public static void logError(Exception exception) {
        Logger3.error("JSON write failed", exception);
    }
}
