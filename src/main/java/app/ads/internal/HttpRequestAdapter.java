package app.ads.internal;

/** Gives the HTTP request the user agent that the ad request carries. */
public final class HttpRequestAdapter implements ThrowingFunction<CachedHttpRequest, CachedHttpRequest> {
  private final String userAgent;

  public HttpRequestAdapter(String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  public final CachedHttpRequest apply(CachedHttpRequest request) {
    return new CachedHttpRequest(request.requestSignals, request.adDictionary, userAgent);
  }
}
