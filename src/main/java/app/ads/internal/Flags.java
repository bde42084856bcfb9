package app.ads.internal;

public final class Flags {
  /**
   * A boxed Boolean fixed at FALSE and shared as a constant default.
   */
  public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
