/*
 * Stateless shared predicate that accepts an int exactly when OptionSet.find returns a non-null
 * entry for it.
 */
package app.ads.internal;

public final class NonNullIntPredicate implements Predicate {
  public static final Predicate INSTANCE = new NonNullIntPredicate();

  @Override
  public final boolean test(int i) {
    return OptionSet.find(i) != null;
  }

  private NonNullIntPredicate() {}
}
