package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The HTTP stage's input: the request signals and the ad dictionary that describes the request, and
 * the user agent it is sent with (set by HttpRequestAdapter).
 */
public final class CachedHttpRequest {
  public final JSONObject requestSignals;
  public final AdDictionary adDictionary;
  @Nullable public final String userAgent;

  public CachedHttpRequest(JSONObject requestSignals, AdDictionary adDictionary) {
    this(requestSignals, adDictionary, null);
  }

  public CachedHttpRequest(JSONObject requestSignals, AdDictionary adDictionary, @Nullable String userAgent) {
    this.requestSignals = requestSignals;
    this.adDictionary = adDictionary;
    this.userAgent = userAgent;
  }
}
