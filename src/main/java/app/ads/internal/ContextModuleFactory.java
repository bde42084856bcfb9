/*
 * Supplies a ContextModule whose Context comes from the context provider. The provider must be a
 * ContextSupplier. The executor is null-checked before anything is built.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextModuleFactory implements Provider2 {
  private final Provider3<RequestHolder> requestProvider;
  private final Provider3<ListeningExecutor> executorProvider;
  private final Provider3<Context> contextProvider;

  @Override
  public Object get() {
    // Every call builds a new ContextModule with a fresh RequestHolder and ThreadPools.defaultExecutor.
    RequestHolder request = new RequestHolder(null);
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    // The check runs before the ContextModule is built, so a missing default executor stops
    // provision here.
    Checks.checkNotNullProvided(executor);
    // The cast requires a ContextSupplier; any other Provider3 implementation throws
    // ClassCastException.
    Context context = ((ContextSupplier) contextProvider).getContext();
    return new ContextModule(request, executor, context, null);
  }

  public ContextModuleFactory(
      Provider3<RequestHolder> requestProvider,
      Provider3<ListeningExecutor> executorProvider,
      Provider3<Context> contextProvider) {
    this.requestProvider = requestProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }
}
