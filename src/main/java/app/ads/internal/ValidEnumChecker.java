/*
 * Predicate that accepts an integer only when Platform.forNumber maps it to a value, shared
 * through INSTANCE.
 */
package app.ads.internal;

public final class ValidEnumChecker implements Predicate {

   private ValidEnumChecker() {
   }

   @Override
   public final boolean test(int number) {
      return Platform.forNumber(number) != null;
   }

   public static final Predicate INSTANCE = new ValidEnumChecker();
}
