/*
 * Each get() call fetches an AdEventListener from the provider and returns a new Binding pairing
 * it with ThreadPools.uiExecutor.
 */
package app.ads.internal;

public final class AdEventListenerPairFactory implements Provider2 {
   private final SchedulerFactory6 module;
   private final Provider3<AdEventListener> provider;

   public AdEventListenerPairFactory(SchedulerFactory6 module, Provider3<AdEventListener> provider) {
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // A fresh Binding is built per call; only the provider decides whether the same listener
      // comes back.
      AdEventListener listener = this.provider.get();
      return new Binding<>(listener, ThreadPools.uiExecutor);
   }
}
