/*
 * Builder for RequestMessage that starts from the default instance; it declares no setters of its
 * own.
 */
package app.ads.internal;

public final class RequestBuilder5 extends GeneratedBuilder<RequestMessage, RequestBuilder5> implements MessageLiteOrBuilder {
  private RequestBuilder5() {
    super(RequestMessage.getDefaultInstance());
  }
  
  /**
   * The argument is not used; this constructor only exposes the private default one.
   */
  public RequestBuilder5(final SignalRequest signalRequest) {
    this();
  }
}
