/*
 * Builds an EventListenerSet from a set of event-listener bindings, either from a set passed
 * directly to create or from the wrapped provider's current set.
 */
package app.ads.internal;

import java.util.Set;

public final class ResultSetProvider implements Provider2<EventListenerSet> {
   private final Provider3<Set<Binding<EventListener>>> setsProvider;

   public ResultSetProvider(Provider3<Set<Binding<EventListener>>> setsProvider) {
      this.setsProvider = setsProvider;
   }

   public static EventListenerSet create(Set<Binding<EventListener>> listeners) {
      return new EventListenerSet(listeners);
   }

   @Override
   public final EventListenerSet get() {
      // A new EventListenerSet is built on each call, so each caller gets its own instance.
      Set listeners = (Set)this.setsProvider.get();
      return new EventListenerSet(listeners);
   }
}
