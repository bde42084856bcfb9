package app.ads.internal;

public final class RequestBuilder5 extends GeneratedBuilder<RequestMessage5, RequestBuilder5> implements MessageLiteOrBuilder {
  private RequestBuilder5() {
    super(RequestMessage5.getDefaultInstance());
  }
  
  public RequestBuilder5(final SignalRequest signalRequest) {
    this();
  }
}
