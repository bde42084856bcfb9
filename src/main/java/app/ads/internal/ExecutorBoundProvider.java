/*
 * Builds a Binding that pairs a MediationAdapterDispatcher with an Executor, each taken from its
 * own provider.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider2 {
   private final Provider3<MediationAdapterDispatcher> dispatcherProvider;
   private final Provider3<Executor> executorProvider;

   public ExecutorBoundProvider(Provider3<MediationAdapterDispatcher> dispatcherProvider, Provider3<Executor> executorProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.executorProvider = executorProvider;
   }

   public final Object get() {
      // Both providers are queried on every call, so each get returns a new Binding.
      return new Binding<>(this.dispatcherProvider.get(), this.executorProvider.get());
   }
}
