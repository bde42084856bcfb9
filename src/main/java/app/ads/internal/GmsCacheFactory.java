/*
 * Builds a new AdInspectorController on each get, from a context and a zzbbq settings object read
 * from two injected providers.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class GmsCacheFactory implements Provider2 {
  private final Provider3<Context> contextProvider;
  private final Provider3<zzbbq> configProvider;

  @Override public final Object get() {
    // The providers must be a ContextSupplier and an AdManagerProvider, or these casts fail.
    Context context = ((ContextSupplier) contextProvider).getContext();
    zzbbq settings = ((AdManagerProvider) configProvider).getAdManager();
    return new AdInspectorController(context, settings);
  }

  public GmsCacheFactory(Provider3<Context> contextProvider, Provider3<zzbbq> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }
}
