/*
 * Singleton predicate that delegates each int test to the verifier returned by
 * FieldTypes.verifier().
 */
package app.ads.internal;

public final class EnumValidator implements Predicate {
  public static final Predicate INSTANCE = new EnumValidator();

  @Override
  public final boolean test(int x) {
    return FieldTypes.verifier().test(x);
  }

  private EnumValidator() {
  }
}
