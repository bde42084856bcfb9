package ads.provider;

import app.ads.internal.Transformer;

import org.json.JSONObject;

/** Reads the {@code nas} string from a JSON object. */
public final class NasExtractor implements Transformer {
  public static final Transformer instance = new NasExtractor();

  @Override
  public Object apply(Object input) {
    JSONObject object = (JSONObject) input;
    // The value read here is not used.
    int minVersion = SignalGeneratorService.consentLoader;
    // optString yields an empty string, not null, when the object has no nas entry.
    return object.optString("nas");
  }

  private NasExtractor() {}
}
