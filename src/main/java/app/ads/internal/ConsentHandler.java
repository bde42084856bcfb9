/*
 * Turns a consent event payload into a state and a timestamp for the logger: -1 when npa_reset is
 * true, otherwise 1 or 0 from a second boolean.
 */
package app.ads.internal;

import org.json.JSONObject;

/** Payload processor for consent event. */
public final class ConsentHandler implements JsonHandler {
  private final AdEventLogger2 logger;

  public ConsentHandler(AdEventLogger2 logger) {
    this.logger = logger;
  }

  @Override
  public void handle(JSONObject payload) {
    // optLong yields 0 when the key is absent or not numeric.
    long timestamp = payload.optLong("timestamp");
    final int consentState;
    if (payload.optBoolean("npa_reset")) {
      consentState = -1;
    } else {
      consentState = payload.optBoolean("") ? 1 : 0;
    }
    logger.applyDecision(consentState, timestamp);
  }
}
