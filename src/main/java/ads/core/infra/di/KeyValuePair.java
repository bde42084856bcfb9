package ads.core.infra.di;

/** Holds two strings, a key and a value. */
public final class KeyValuePair {
  public final String key;
  public final String value;

  /**
   * Both fields are final and set only here; nulls are not rejected.
   */
  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
