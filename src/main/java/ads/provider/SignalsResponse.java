/*
 * Parses a signals JSON object from a reader in one pass inside the constructor, keeping the
 * params string and copying each string entry of the signal dictionary into a Bundle; the bundle
 * JSON text is filled in later by the loader.
 */
package ads.provider;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * Signals read from a JSON object: the {@code params} string and the string entries of
 * {@code signal_dictionary}.
 */
public final class SignalsResponse {
  public final String delegate;
  public Bundle extras = new Bundle();
  public String bundleJson;

  public SignalsResponse(JsonReader in) throws IllegalStateException, IOException, JSONException, NumberFormatException {
    String nas = "";
    Map<String, String> output = new HashMap<>();
    in.beginObject();
    while (in.hasNext()) {
      String key_ = in.nextName();
      // A null name becomes empty so the string switch, which throws on null, falls to the default
      // branch instead.
      if (key_ == null) key_ = "";
      switch (key_) {
        case "params":
          nas = in.nextString();
          break;
        case "signal_dictionary":
          // A repeated dictionary key replaces the earlier dictionary rather than merging with it.
          output = new HashMap<>();
          in.beginObject();
          while (in.hasNext()) {
            // nextString throws on nested objects, arrays, booleans and nulls, so any such
            // dictionary value fails the whole parse.
            output.put(in.nextName(), in.nextString());
          }
          in.endObject();
          break;
        default:
          // Unknown keys are skipped so extra fields do not break parsing.
          in.skipValue();
          break;
      }
    }
    delegate = nas;
    in.endObject();
    for (Map.Entry<String, String> val : (Set<Map.Entry<String, String>>) output.entrySet()) {
      if (val.getKey() != null && val.getValue() != null) extras.putString(val.getKey(), val.getValue());
    }
  }
}
