package app.ads.internal;

public final class Flags {
  /**
   * A boxed Boolean fixed at FALSE and shared as a constant default.
   */
  public static final Boolean DEFAULT_FLAG = Boolean.FALSE;

  /** Time limit (ms) of the request's scheduled-context signal source (SignalsRequestProvider). */
  // Chosen default: the tree names none.
  public static final SignalKeys<Long> scheduledSignalTimeout = SignalKeys.createLongFlag(1, "scheduledSignalTimeout", 1000L);
}
