/*
 * Adapts an Android Handler to Executor by posting each command to the handler, so it runs on that
 * handler's looper thread; the delivery argument is not stored.
 */
package app.ads.internal;

import android.os.Handler;

import com.android.volley.ResponseDelivery;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

   public final Handler handler;

   @Override
   public final void execute(Runnable command) {
      handler.post(command);
   }

   public HandlerExecutor(ResponseDelivery delivery, Handler handler) {
      this.handler = handler;
   }
}
