package app.ads.internal;

import org.json.JSONObject;

/** Parsers for the signal stages. */
public final class SignalsParsers {
  /** The collected signals as a JSON object of their own (parsed from their text form). */
  public static final ThrowingFunction<Object, JSONObject> jsonParser = value -> new JSONObject(value.toString());

  private SignalsParsers() {
  }
}
