package app.ads.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The output of the AFMA_getAdDictionary call: the HTTP request to send for one ad request (URL,
 * headers, body) and the key its parameters are pooled under. The keys below are chosen: the tree
 * names none.
 */
public final class AdDictionary {
  public final String url;
  public final Map<String, String> headers = new HashMap<>();
  public final String body;
  private final String cacheKey;

  public AdDictionary(JSONObject json) throws JSONException {
    url = json.getString("url");
    body = json.optString("body", null);
    cacheKey = json.optString("cache_key", "");
    JSONObject headerJson = json.optJSONObject("headers");
    if (headerJson != null) {
      for (Iterator<String> names = headerJson.keys(); names.hasNext(); ) {
        String name = names.next();
        headers.put(name, headerJson.getString(name));
      }
    }
  }

  public final String getCacheKey() {
    return cacheKey;
  }
}
