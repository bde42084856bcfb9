/*
 * Builds a new AdapterLoader2 on each get from a Context, an Executor and a ComponentFactory6,
 * each taken from its own provider.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider3 implements Provider2 {
   private final Provider3<Context> contextProvider;
   private final Provider3<Executor> executorProvider;
   private final Provider3<ComponentFactory6> factoryProvider;

   public ServiceProvider3(Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<ComponentFactory6> factoryProvider) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.factoryProvider = factoryProvider;
   }

   public final Object get() {
      // The providers are queried in argument order: context, executor, factory.
      return new AdapterLoader2(this.contextProvider.get(), this.executorProvider.get(), this.factoryProvider.get());
   }
}
