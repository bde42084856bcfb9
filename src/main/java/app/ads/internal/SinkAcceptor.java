package app.ads.internal;

public final class SinkAcceptor implements ListenerInvoker {
    private final SignalResult sink;

    @Override
    public final void invoke(Object obj) {
        // Reports the stored result as a failure; other listener types throw ClassCastException.
        SignalResult signalResult = this.sink;
        ((AdLoadCallback) obj).onAdFailed(signalResult);
    }

    public SinkAcceptor(SignalResult signalResult) {
        this.sink = signalResult;
    }


}
