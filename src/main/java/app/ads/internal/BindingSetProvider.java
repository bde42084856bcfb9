/*
 * Supplies the module's set of overlay event listener bindings, built from a freshly obtained
 * AdTimeoutGuard on each get call.
 */
package app.ads.internal;

import java.util.Set;

public final class BindingSetProvider implements Provider2 {
   private final AdsModule bindingModule;
   private final Provider3<AdTimeoutGuard> dependencyProvider;

   public BindingSetProvider(AdsModule module, Provider3<AdTimeoutGuard> provider) {
      this.bindingModule = module;
      this.dependencyProvider = provider;
   }

   @Override
   public final Object get() {
      AdTimeoutGuard guard = this.dependencyProvider.get();
      Set<Binding<AdOverlayListener>> listeners = this.bindingModule.getEventListeners(guard);
      // Fails at provision time if the module returned null instead of a set.
      Checks.checkNotNullProvided(listeners);
      return listeners;
   }
}
