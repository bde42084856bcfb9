/*
 * Supplies a new zzcqk on each get call, built from the Context that the injected provider yields.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcqk;

/**
 * Создаёт {@code zzcqk} из контекста приложения.
 */
public final class AppContextFactory implements Provider2 {

  private final Provider3<Context> contextProvider;

  public AppContextFactory(
          Provider3<Context> contextProvider0) {
    contextProvider = contextProvider0;
  }

  @Override
  public final Object get() {
    // The provider must also be a ContextSupplier, or this cast throws ClassCastException.
    Context context = ((ContextSupplier)contextProvider).getContext();
    return new zzcqk(context);
  }

}
