/*
 * Builds the set of Pausable listener bindings on each get. It takes an AdEventLogger from
 * contextProvider, pairs it with the shared ThreadPools.defaultExecutor through
 * ListenerSetFactory4.forPausable, and runs Checks.checkNotNullProvided on both the executor and
 * the resulting set.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventSetProvider implements Provider2 {
   private final ListenerSetFactory4 module;
   private final Provider3<AdEventLogger> contextProvider;
   private final Provider3<Executor> executorProvider;

   public EventSetProvider(ListenerSetFactory4 module, Provider3<AdEventLogger> contextProvider,
                           Provider3<Executor> executorProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      // Each get call fetches the logger from contextProvider again.
      AdEventLogger adApi = this.contextProvider.get();
      ListeningExecutor executor = ThreadPools.defaultExecutor;
      Checks.checkNotNullProvided(executor);
      Set<Binding<Pausable>> set = ListenerSetFactory4.forPausable(adApi, executor);
      Checks.checkNotNullProvided(set);
      return set;
   }
}
