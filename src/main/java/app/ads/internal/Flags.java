package app.ads.internal;

public final class Flags {
  /**
   * A boxed Boolean fixed at FALSE and shared as a constant default.
   */
  public static final Boolean DEFAULT_FLAG = Boolean.FALSE;

  /** Time limit (ms) of the request's scheduled-context signal source (SignalsRequestProvider). */
  // Chosen default: the tree names none.
  public static final SignalKeys<Long> scheduledSignalTimeout = SignalKeys.createLongFlag(1, "scheduledSignalTimeout", 1000L);

  /** Off sends AdEventReporter's load and click pings at once; on lets the config and the adapter decide. */
  // Chosen: keys are the fields' names; both default on.
  public static final Flag2<Boolean> signalsFlag = Flag2.forBoolean("signalsFlag", true);
  public static final Flag2<Boolean> clickFlag = Flag2.forBoolean("clickFlag", true);

  /** On, RequestIdInjector sends the alternate request id (IdSignal's second id) instead of the request id. */
  // Chosen: key is the field's name, default off (the request id is sent).
  public static final SignalKeys<Boolean> ALTERNATE_REQUEST_ID = SignalKeys.createBooleanFlag(1, "ALTERNATE_REQUEST_ID", false);
}
