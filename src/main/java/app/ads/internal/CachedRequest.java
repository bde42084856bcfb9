package app.ads.internal;

import org.json.JSONObject;

/**
 * The signals and ad dictionary of a split request, kept under the dictionary's cache key until the
 * request that names that key runs.
 */
public final class CachedRequest {
  public final AdDictionary adDictionary;
  public final JSONObject requestSignals;

  public CachedRequest(AdDictionary adDictionary, JSONObject requestSignals) {
    this.adDictionary = adDictionary;
    this.requestSignals = requestSignals;
  }
}
