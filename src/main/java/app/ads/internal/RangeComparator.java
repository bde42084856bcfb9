package app.ads.internal;

public abstract class RangeComparator extends ByteString2 {
   /**
    * Always enabled with order 0. Subclasses only supply matches.
    */
   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final int getOrder() {
      return 0;
   }

   /**
    * Checks if the subject matches within the specified range.
    */
   public abstract boolean matches(ByteString2 subject, int from, int to);
}
