/*
 * Reads flag values by key from the SharedPreferences that ConfigManager holds, and converts each
 * to the boxed type the FlagValueProvider methods return.
 */
package app.ads.internal;

import android.content.SharedPreferences;

public final class SharedPrefsFlagReader implements FlagValueProvider {
     public final ConfigManager holder;

     @Override
     public final String getString(String key, String defaultValue) {
          SharedPreferences preferences = ConfigManager.getPreferences(this.holder);
          return preferences.getString(key, defaultValue);
     }

     @Override
     public final Long getLong(String key, long defaultValue) {
         try {
             SharedPreferences preferences = ConfigManager.getPreferences(this.holder);
             return Long.valueOf(preferences.getLong(key, defaultValue));
         } catch (ClassCastException e) {
             // The value may have been stored as an int.
             SharedPreferences preferences = ConfigManager.getPreferences(this.holder);
             // The exception means the key exists, so getInt returns the stored int and the
             // narrowed default never affects the result. A value stored as neither long nor int
             // makes getInt throw ClassCastException out of this method.
             int intDefault = (int)defaultValue;
             int intValue = preferences.getInt(key, intDefault);
             return Long.valueOf((long)intValue);
         }
     }

     @Override
     public final Double getDouble(String key, double defaultValue) {
          SharedPreferences preferences = ConfigManager.getPreferences(this.holder);
          // Values are stored as float, so a double default loses precision on the way through: a
          // default of 0.1 comes back as 0.10000000149011612.
          float value = (float)defaultValue;
          value = preferences.getFloat(key, value);
          return Double.valueOf((double)value);
     }

     @Override
     public final Boolean getBoolean(String key, boolean defaultValue) {
          SharedPreferences preferences = ConfigManager.getPreferences(this.holder);
          return Boolean.valueOf(preferences.getBoolean(key, defaultValue));
     }

     public SharedPrefsFlagReader(ConfigManager holder) {
          this.holder = holder;
     }
}
