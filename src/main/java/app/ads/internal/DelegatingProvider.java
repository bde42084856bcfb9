/*
 * Provider whose every get call returns whatever the wrapped ListenerRegistry reports from
 * getListeners.
 */
package app.ads.internal;

public final class DelegatingProvider implements Provider2 {
   private final ListenerRegistry source;

   public DelegatingProvider(ListenerRegistry source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return this.source.getListeners();
   }
}
