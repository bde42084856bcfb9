/*
 * Singleton database task that logs a JSONObject at verbose level, pretty-printed with two-space
 * indentation, and returns the same object unchanged.
 */
package app.ads.internal;

import ads.compat.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSignalsLogger implements DatabaseTask {

  public static final DatabaseTask INSTANCE = new RequestSignalsLogger();

  private RequestSignalsLogger() {}

  @Override
  public Object apply(Object obj) throws JSONException {
    JSONObject json = (JSONObject) obj;
    AdLogger.logVerbose("Ad request signals:");
    AdLogger.logVerbose(json.toString(2));
    return json;
  }
}
