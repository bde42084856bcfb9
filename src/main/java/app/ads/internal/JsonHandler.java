/*
 * Callback contract for code that receives a single JSON object to act on.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsonHandler {
  void handle(JSONObject json);
}
