/*
 * Captures a tagged future and an error. When invoked with a LogSink, it logs the error under the
 * future's value, cast to ActionKey, together with the future's description.
 */
package app.ads.internal;

public final class ErrorReportConsumer implements ListenerInvoker {
    private final TaggedFuture source;
    private final Throwable error;

    public ErrorReportConsumer(TaggedFuture supplier3, Throwable th) {
        this.source = supplier3;
        this.error = th;
    }

    @Override
    public final void invoke(Object obj) {
        TaggedFuture supplier3 = this.source;
        Throwable th = this.error;
        ((LogSink) obj).logError((ActionKey) supplier3.getValue(), supplier3.getDescription(), th);
    }
}
