/*
 * Single shared supplier whose get always returns the boxed Integer -1.
 */
package app.ads.internal;

public final class MinusOneSupplier2 implements Supplier2 {
   public static final Supplier2 INSTANCE = new MinusOneSupplier2();
   
   @Override
   public final Object get() {
      return -1;
   }

   private MinusOneSupplier2() {
   }
}
