/*
 * Each get() call fetches a StateListener from the provider and returns a new Binding pairing it
 * with ThreadPools.uiExecutor.
 */
package app.ads.internal;

public final class StateListenerPairFactory implements Provider2 {
   private final RegistryCache module;
   private final Provider3<StateListener> provider;

   public StateListenerPairFactory(RegistryCache module, Provider3<StateListener> provider) {
      this.module = module;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // A new Binding is built per call; whether the same listener repeats depends on the
      // provider.
      StateListener listener = this.provider.get();
      return new Binding<>(listener, ThreadPools.uiExecutor);
   }
}
