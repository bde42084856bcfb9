package app.ads.internal;

public final class IntFilterHolder implements Predicate {

  /**
   * Holds no state, so one shared instance serves all callers.
   */
  public static final Predicate INSTANCE = new app.ads.internal.IntFilterHolder();

  private IntFilterHolder() {}

  @Override
  public final boolean test(int value) {
    // Accepts exactly the values that the field-type verifier knows.
    return FieldTypes.verifier().test(value);
  }
}
