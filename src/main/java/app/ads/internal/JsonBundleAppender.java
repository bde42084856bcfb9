/*
 * Adds the string form of up to two JSON objects to a bundle passed to onValue.
 */
package app.ads.internal;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonBundleAppender implements ValueCallback2 {
  @Nullable private final JSONObject primaryJson;
  @Nullable private final JSONObject secondaryJson;

  @Override
  public final void onValue(Object obj) {
    // The value must be a Bundle, or the cast throws ClassCastException.
    Bundle bundle = (Bundle) obj;
    // A null object is skipped, so with both null the bundle is left unchanged.
    if (this.primaryJson != null) {
      bundle.putString("", this.primaryJson.toString());
    }

    if (this.secondaryJson != null) {
      bundle.putString("", this.secondaryJson.toString());
    }
  }

  public JsonBundleAppender(@Nullable JSONObject primaryJson, @Nullable JSONObject secondaryJson) {
    this.primaryJson = primaryJson;
    this.secondaryJson = secondaryJson;
  }
}
