/*
 * Singleton predicate that delegates each number test to FieldTypes.verifier(), which it fetches
 * on every call.
 */
package app.ads.internal;

public final class KnownEnumPredicate implements Predicate {
  public static final Predicate INSTANCE = new KnownEnumPredicate();

  @Override
  public boolean test(int number) {
    return FieldTypes.verifier().test(number);
  }

  private KnownEnumPredicate() {}
}
