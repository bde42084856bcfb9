/*
 * Single-method callback receiving a SharedPreferences instance and two strings.
 */
package app.ads.internal;

import android.content.SharedPreferences;

public interface PreferenceChangeListener {
    void onPreferenceChanged(SharedPreferences shared_preferences, String str, String str2);
}
