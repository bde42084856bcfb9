/*
 * Builds a new AuthClient on each get call from the supplied context and the looper of the shared
 * auth handler.
 */
package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

public final class AuthClientProvider implements Provider2 {
  private final Provider3<Context> contextSource;

  @Override
  public Object get() {
    // The cast requires the context provider to be a ContextSupplier, and any other Provider3
    // fails with ClassCastException.
    Context context = ((ContextSupplier) this.contextSource).getContext();
    return new AuthClient(context, ServiceLocator.getAuthHandler().getLooper());
  }

  public AuthClientProvider(Provider3<Context> contextProvider) {
    this.contextSource = contextProvider;
  }
}
