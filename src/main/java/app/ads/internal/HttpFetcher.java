package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The HTTP stage of an ad request: sends the request the ad dictionary describes (its headers, the
 * request's user agent, its body) through the service's HttpRequestHelper and hands on the answer.
 */
public final class HttpFetcher implements ThrowingFunction<CachedHttpRequest, HttpResponseData> {
  private final HttpRequestHelper helper;

  /** The context, SDK version and calling uid are not needed to send the request. */
  public HttpFetcher(Context context, String sdkVersion, HttpRequestHelper helper, int callingUid, ConstructorMarker marker) {
    this.helper = helper;
  }

  @Override
  public final HttpResponseData apply(CachedHttpRequest request) throws Exception {
    AdDictionary dictionary = request.adDictionary;
    Map<String, String> headers = new HashMap<>(dictionary.headers);
    if (request.userAgent != null) {
      headers.put("User-Agent", request.userAgent);
    }
    byte[] body = dictionary.body == null ? null : dictionary.body.getBytes(Charsets.UTF8);
    return helper.send(dictionary.url, headers, body);
  }
}
