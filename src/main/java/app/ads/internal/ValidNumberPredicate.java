/*
 * Stateless singleton predicate that defers each int test to FieldTypes.verifier().
 */
package app.ads.internal;

public final class ValidNumberPredicate implements Predicate {
  public static final Predicate INSTANCE = new ValidNumberPredicate();

  private ValidNumberPredicate() {}

  @Override
  public final boolean test(int number) {
    return FieldTypes.verifier().test(number);
  }
}
