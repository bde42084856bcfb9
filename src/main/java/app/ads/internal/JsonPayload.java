/*
 * Groups an HTTP response's data, a parsed JSONObject and an AdDictionary in final public fields,
 * with a shared JsonConverter constant.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonPayload {
  public static final JsonConverter<JsonPayload> CREATOR = new JsonPayloadCreator();

  public final HttpResponseData config;
  public final JSONObject json;
  public final AdDictionary source;

  public JsonPayload(HttpResponseData config, JSONObject json, AdDictionary source) {
    this.config = config;
    this.json = json;
    this.source = source;
  }
}
