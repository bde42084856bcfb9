package app.ads.internal;

import androidx.annotation.Nullable;

/** Provider that always returns null. */
public final class NullSupplier implements Provider2 {

  @Override
  @Nullable
  public final Object get() {
    // Every call yields null, so consumers must accept a null result.
    return null;
  }
}
