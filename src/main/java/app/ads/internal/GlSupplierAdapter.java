/*
 * Adapts an AdWebView2 to ThrowingSupplier. Each get call asks the wrapped view for its current
 * video playback controller, and the static of method is the only way to create an instance.
 */
package app.ads.internal;

public final class GlSupplierAdapter implements ThrowingSupplier {
   private final AdWebView2 source;

   private GlSupplierAdapter(AdWebView2 source) {
      this.source = source;
   }

   @Override
   public final VideoController get() {
      return this.source.getVideoPlaybackController();
   }

   public static ThrowingSupplier of(AdWebView2 source) {
      return new GlSupplierAdapter(source);
   }
}
