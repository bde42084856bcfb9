/*
 * ThrowingSupplier whose get returns getAdSize of the AdViewContainer it was created with, letting
 * zzdrl propagate.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

public final class ResponseSupplier implements ThrowingSupplier {
   private final AdViewContainer source;

   private ResponseSupplier(AdViewContainer source) {
      this.source = source;
   }

   /**
    * The only way to obtain an instance, since the constructor is private.
    */
   public static ThrowingSupplier of(AdViewContainer source) {
      return new ResponseSupplier(source);
   }

   @Override
   public final VideoController get() throws zzdrl {
      return this.source.getAdSize();
   }
}
