package ads.provider;

/**
 * Holds a single string value.
 */
public final class StringHolder {
  private String value;

  /**
   * Static accessor that reads the private field of the given holder, so a null holder throws
   * NullPointerException.
   */
  public static String getValue(StringHolder holder) {
    return holder.value;
  }

  /**
   * Returns this, so calls can be chained.
   */
  public final StringHolder setValue(String value) {
    this.value = value;
    return this;
  }
}
