/*
 * Passes the held key and description to invoke's argument, cast to LogSink, as one debug entry.
 */
package app.ads.internal;

public final class ActionConsumer implements ListenerInvoker{
  private final TaggedFuture params;

  public ActionConsumer(TaggedFuture params) {
    this.params = params;
  }

  @Override
  public final void invoke(Object debugLogger) {
    ((LogSink) debugLogger)
        .logDebug((ActionKey) this.params.getValue(), this.params.getDescription());
  }
}
