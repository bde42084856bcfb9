/*
 * Android Handler bound to the given Looper that passes each message it handles, on that looper's
 * thread, to the MessageTarget delegate.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatchHandler extends Handler {
   public final MessageTarget delegate;

   public MessageDispatchHandler(MessageTarget target, Looper looper) {
      super(looper);
      this.delegate = target;
   }

   @Override
   public final void handleMessage(Message msg) {
      this.delegate.onMessage(msg);
   }
}
