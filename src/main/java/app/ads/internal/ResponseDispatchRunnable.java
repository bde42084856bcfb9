/*
 * Delivers one response to its request holder. Expired requests are finished without delivery. A
 * success delivers the parsed value and a failure delivers the exception. The optional callback
 * runs only after a delivery.
 */
package app.ads.internal;

public final class ResponseDispatchRunnable implements Runnable {

    private final adHolder sink;
    private final AdResult2 response;
    private final Runnable callback;

    @Override
    public final void run() {
        // An expired request returns here, so neither delivery nor the callback runs.
        if (this.sink.isRequestExpired()) {
            this.sink.finish("expired-at-delivery");
            return;
        }

        if (this.response.isSuccess()) {
            this.sink.deliverParsedResponse(this.response.value);
        } else {
            this.sink.deliverError(this.response.exception);
        }

        // A response marked handled is only an intermediate result, so the request stays open for
        // a later one.
        if (this.response.handled) {
            this.sink.addMarker("intermediate-response");
        } else {
            this.sink.finish("done");
        }

        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    public ResponseDispatchRunnable(adHolder sink, AdResult2 response, Runnable runnable) {
        this.sink = sink;
        this.response = response;
        this.callback = runnable;
    }
}
