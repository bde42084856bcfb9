/*
 * Each get() call wraps the provider's current set of CloseCallback bindings in a new
 * EventListenerCollection.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProviderFactory2 implements Provider2 {
   private final Provider3<Set<Binding<CloseCallback>>> setProvider;

   public SetProviderFactory2(Provider3<Set<Binding<CloseCallback>>> provider) {
      this.setProvider = provider;
   }

   @Override
   public final Object get() {
      Set listeners = this.setProvider.get();
      return new EventListenerCollection(listeners);
   }
}
