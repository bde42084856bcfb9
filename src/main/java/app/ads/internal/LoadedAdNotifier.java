package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public final class LoadedAdNotifier implements ListenerInvoker {
   private final zzawc value;

   /**
    * Holds the loaded ad until invoke runs.
    */
   public LoadedAdNotifier(zzawc value) {
      this.value = value;
   }

   @Override
   public final void invoke(Object listener) {
      // The listener must be an AdLoadCallback, or the cast throws ClassCastException.
      zzawc loadedAd = this.value;
      ((AdLoadCallback)listener).onAdLoaded(loadedAd);
   }
}
