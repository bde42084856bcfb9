/*
 * Reports a stored AdRefPair as a failure: invoke casts its argument to AdLoadCallback and calls
 * onAdFailed.
 */
package app.ads.internal;

public final class SinkAcceptor implements ListenerInvoker {
    private final AdRefPair sink;

    @Override
    public final void invoke(Object obj) {
        AdRefPair signalResult = this.sink;
        ((AdLoadCallback) obj).onAdFailed(signalResult);
    }

    public SinkAcceptor(AdRefPair signalResult) {
        this.sink = signalResult;
    }


}
