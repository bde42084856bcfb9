package app.ads.internal;

public final class DelegatingProvider implements Provider2 {
   private final ListenerSource source;

   /**
    * Listeners are read from the source each time get runs.
    */
   public DelegatingProvider(ListenerSource source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return this.source.getListeners();
   }
}
