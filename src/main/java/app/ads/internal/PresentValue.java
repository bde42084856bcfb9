package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** One input's value in CombinedFutureList (a null slot is an input that gave no value). */
public final class PresentValue<V> {
  @NullableDecl public final V value;

  public PresentValue(@NullableDecl V value) {
    this.value = value;
  }
}
