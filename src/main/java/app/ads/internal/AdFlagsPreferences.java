package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Gives access to the ads flags preferences.
 */
public final class AdFlagsPreferences {
  public static final SharedPreferences getFlagPreferences(Context context) {
    // MODE_PRIVATE keeps the file to this app. The same name returns the same preferences.
    return context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
  }
}
