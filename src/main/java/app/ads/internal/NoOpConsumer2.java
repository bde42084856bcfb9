/*
 * Shared stateless invoker that passes an error from createError(11, null, null) to an
 * AdFailureListener.
 */
package app.ads.internal;

public final class NoOpConsumer2 implements ListenerInvoker {
   public static final ListenerInvoker INSTANCE = new NoOpConsumer2();

   @Override
   public final void invoke(Object listener) {
      ((AdFailureListener)listener).onAdFailed(AdErrorFactory.createError(11, null, null));
   }

   private NoOpConsumer2() {
   }
}
