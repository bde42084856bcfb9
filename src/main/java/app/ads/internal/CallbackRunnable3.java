package app.ads.internal;

import com.google.android.gms.internal.ads.zzcql;

public final class CallbackRunnable3 implements Runnable {
   private final AdCallbackListener callback;

   public CallbackRunnable3(AdCallbackListener callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      AdCallbackListener callback = this.callback;
      zzcql e = new zzcql(3);
      callback.onFailure(e);
   }
}
