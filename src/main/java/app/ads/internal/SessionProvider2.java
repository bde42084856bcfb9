/*
 * Provider whose get starts asynchronous initialization. It takes an AuthProvider and a Context
 * from its sources, submits an AsyncInitTask built from them to the shared default executor, and
 * returns the pending future instead of a finished value.
 */
package app.ads.internal;

import android.content.Context;

public final class SessionProvider2 implements Provider2 {
  private final Provider3<AuthProvider> sessionSource;
  private final Provider3<Context> contextSource;
  private final Provider3<ListeningExecutor> clientSource;


  @Override
  public final Object get() {
    final AuthProvider session = sessionSource.get();
    // The context source must be a ContextProvider2; otherwise this cast throws
    // ClassCastException.
    final Context context = ((ContextProvider2) contextSource).getContext();
    // The shared default executor is used rather than the one from clientSource.
    final ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    final ListenableFuture future = executor.submitCallable(new AsyncInitTask(session, context));
    Checks.checkNotNullProvided(future);
    return future;
  }

  public SessionProvider2(Provider3<AuthProvider> sessionSource, Provider3<Context> contextSource, Provider3<ListeningExecutor> clientSource) {
    this.sessionSource = sessionSource;
    this.contextSource = contextSource;
    this.clientSource = clientSource;
  }
}
