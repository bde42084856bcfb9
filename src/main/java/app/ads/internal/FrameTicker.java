/*
 * Keeps one process-wide, reference-counted frame clock. acquire and release only post messages to
 * a dedicated handler thread, which owns the Choreographer, so the counter and all callback
 * posting stay on that one thread. While at least one holder remains, each frame stores its
 * timestamp in lastFrameTime and re-posts the callback 500 ms later, so the value is refreshed
 * about twice a second, not every frame. When the last holder releases, the callback is removed
 * and lastFrameTime goes back to 0.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
   private static final FrameTicker instance = new FrameTicker();
   private Choreographer choreographer;
   private int callbackCount;
   private final Handler handler;
   private final HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
   /**
    * Volatile because only the handler thread writes it, while other threads read it; 0 means no
    * frame has been seen since the last full release.
    */
   public volatile long lastFrameTime = 0L;

   private FrameTicker() {
      this.handlerThread.start();
      this.handler = new Handler(this.handlerThread.getLooper(), this);
      // Choreographer.getInstance is bound to the calling looper thread, so message 0 fetches it
      // on the handler thread. Because it is queued first, choreographer is set before any acquire
      // message is handled.
      this.handler.sendEmptyMessage(0);
   }

   public final void acquire() {
      this.handler.sendEmptyMessage(1);
   }

   public final void release() {
      this.handler.sendEmptyMessage(2);
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.lastFrameTime = frameTimeNanos;
      this.choreographer.postFrameCallbackDelayed(this, 500L);
   }

   @Override
   public final boolean handleMessage(Message msg) {
      int count;
      boolean handled;
      count = msg.what;
      switch(count) {
         case 0:
            this.choreographer = Choreographer.getInstance();
            handled = true;
            break;
         case 1:
            count = this.callbackCount + 1;
            this.callbackCount = count;
            // Only the 0-to-1 step posts the callback, so nested acquire calls register it just
            // once.
            if (count == 1) {
               this.choreographer.postFrameCallback(this);
            }

            handled = true;
            break;
         case 2:
            count = this.callbackCount - 1;
            this.callbackCount = count;
            handled = true;
            // The callback stops only when the count returns to exactly 0, so every release must
            // match an earlier acquire.
            if (count == 0) {
               this.choreographer.removeFrameCallback(this);
               this.lastFrameTime = 0L;
            }
            break;
         default:
            handled = false;
      }

      return handled;
   }

   public static FrameTicker getInstance() {
      return instance;
   }
}
