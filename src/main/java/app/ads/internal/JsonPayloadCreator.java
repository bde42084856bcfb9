package app.ads.internal;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The input of the normalize call: the HTTP answer (status code, headers, body), the request signals
 * and the ad dictionary's URL. The key names are chosen: the tree names none.
 */
public final class JsonPayloadCreator implements JsonConverter<JsonPayload> {
  @Override
  public final JSONObject toJson(JsonPayload payload) throws JSONException {
    JSONObject response = new JSONObject();
    HttpResponseData http = payload.config;
    response.put("status_code", http.statusCode);
    JSONObject headers = new JSONObject();
    if (http.headers != null) {
      for (Map.Entry<String, List<String>> header : http.headers.entrySet()) {
        headers.put(header.getKey(), new JSONArray(header.getValue()));
      }
    }
    response.put("headers", headers);
    response.put("body", http.body);
    JSONObject json = new JSONObject();
    json.put("response", response);
    json.put("request_signals", payload.json);
    json.put("url", payload.source.url);
    return json;
  }
}
