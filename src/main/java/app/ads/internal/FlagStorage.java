package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Writes the stored flag configuration ("flag_configuration" in the ads flags preferences) into
 * the per-flag values that ConfigManager reads, off the caller's thread.
 */
public final class FlagStorage {
  private final Context context;

  public FlagStorage(Context context) {
    this.context = context;
  }

  public final ListenableFuture<Void> persistAsync() {
    return ThreadPools.defaultExecutor.submitCallable(() -> {
      SharedPreferences preferences = AdFlagsPreferences.getFlagPreferences(context.getApplicationContext());
      String stored = preferences.getString("flag_configuration", null);
      if (stored != null) {
        SharedPreferences.Editor editor = preferences.edit();
        ConfigManager.getInstance().getFlagRegistry().writeFlags(editor, 1, new JSONObject(stored));
        editor.apply();
      }
      return null;
    });
  }
}
