package app.ads.internal;

/**
 * Stateless singleton; every get() returns the boxed Integer -1.
 */
public final class MinusOneSupplier2 implements Supplier {
   public static final Supplier INSTANCE = new MinusOneSupplier2();
   
   @Override
   public final Object get() {
      return -1;
   }

   private MinusOneSupplier2() {
   }
}
