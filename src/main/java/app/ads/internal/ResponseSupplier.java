package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

public final class ResponseSupplier implements ThrowingSupplier {
   private final AdRequestComponents source;

   private ResponseSupplier(AdRequestComponents source) {
      this.source = source;
   }

   public static ThrowingSupplier of(AdRequestComponents source) {
      return new ResponseSupplier(source);
   }

   @Override
   public final VideoController get() throws zzdrl {
      return this.source.getAdDelegate();
   }
}
