package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class MediaTypeReader {
  private final JSONObject json;

  public MediaTypeReader(JSONObject jsonObject) {
    this.json = jsonObject;
  }

  public final int getMediaType() {
    int optInt = this.json.optInt("media_type", -1);
    if (optInt == 0) {
      return 2;
    }
    return optInt != 1 ? 3 : 1;
  }

  @Nullable
  public final String getScriptLanguage() {
    if (getMediaType() - 1 != 1) {
      return "javascript";
    }
    return null;
  }

  /** The custom reference data of the OMID session (the slot OmidSessionManager2 passes on), or null. */
  @Nullable
  public final String getSessionData() {
    // Chosen: the omid_settings key "session_data" (the key is not in the sources).
    return this.json.optString("session_data", null);
  }
}
