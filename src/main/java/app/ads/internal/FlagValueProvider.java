/*
 * Typed value lookups, each given a key and a default of the matching type.
 */
package app.ads.internal;

public interface FlagValueProvider {
  Boolean getBoolean(String key, boolean defaultValue);

  Long getLong(String key, long defaultValue);

  Double getDouble(String key, double defaultValue);

  String getString(String key, String defaultValue);
}
