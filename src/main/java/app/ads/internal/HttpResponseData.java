package app.ads.internal;

import java.util.List;
import java.util.Map;

/** Holder for an HTTP response's body, headers, status code and a timestamp. */
public final class HttpResponseData {

  // The body of an HTTP response.
  public String body;
  // The HTTP response headers of an HTTP response.
  public Map<String, List<String>> headers;
  // The HTTP response status code.
  public int statusCode;
  /**
   * All fields are public and mutable. Unset fields keep Java defaults: null for body and headers,
   * 0 for the numbers.
   */
  public long timestamp;
}
