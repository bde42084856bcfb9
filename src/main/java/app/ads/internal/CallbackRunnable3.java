/*
 * Runnable that, when run, reports a failure to the stored callback by passing it a new zzcql
 * built with the code 3.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzcql;

public final class CallbackRunnable3 implements Runnable {
   private final FutureCallback callback;

   public CallbackRunnable3(FutureCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      FutureCallback callback = this.callback;
      zzcql e = new zzcql(3);
      callback.onFailure(e);
   }
}
