package app.ads.internal;

/**
 * There is one typed lookup per flag type, and each is given the flag's default value.
 */
public interface FlagValueProvider {
  Boolean getBoolean2(String key, boolean defaultValue);

  Long getLong2(String key, long defaultValue);

  Double getDouble(String key, double defaultValue);

  String getString3(String key, String defaultValue);
}
