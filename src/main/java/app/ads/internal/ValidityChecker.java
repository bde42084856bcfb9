/*
 * A singleton predicate that passes each int test to the verifier returned by
 * FieldTypes.verifier(), fetching it again on every call.
 */
package app.ads.internal;

public final class ValidityChecker implements Predicate {
   public static final Predicate INSTANCE = new ValidityChecker();

   private ValidityChecker() {
   }

   @Override
   public final boolean test(int value) {
      return FieldTypes.verifier().test(value);
   }

}
