/*
 * Provides a new zzcrz built from the injected context on each get call, with no caching between
 * calls.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcrz;

public final class ContextBoundProvider3 implements Provider2<zzcrz> {

  private final Provider3<Context> contextProvider;

  @Override
  public final zzcrz get() {
    Context context = ((ContextSupplier) contextProvider).getContext();
    return new zzcrz(context);
  }

  public ContextBoundProvider3(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
