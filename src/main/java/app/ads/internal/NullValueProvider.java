/*
 * Provider2 whose get result is marked Nullable, so code that receives it as a provider must
 * handle null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * A provider that always provides null.
 */
public final class NullValueProvider implements Provider2 {

  private final AdResultHolder holder;

  public NullValueProvider(AdResultHolder holder) {
    this.holder = holder;
  }

  @Nullable
  @Override
  public final Object get() {
    return null;
  }
}
