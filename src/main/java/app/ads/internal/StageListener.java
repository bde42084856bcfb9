package app.ads.internal;

/**
 * Logs one stage of an ad request's task pipeline (GMS signals, URL building, HTTP, pre-processing)
 * under the request's name.
 */
public final class StageListener {
    private final String label;

    StageListener(String label) {
        this.label = label;
    }

    final void onEvent(String requestName, String event) {
        Logger3.debug(requestName + ": " + label + " " + event);
    }
}
