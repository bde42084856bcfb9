package app.ads.internal;

/** Holds a value and sets it on this future when {@link #emitValue()} is called. */
public final class ValueSource<T> extends SettableFuture<T> {
  private final T value;

  private ValueSource(T v) {
    this.value = v;
  }

  /**
   * Every call sets the same value, the one fixed when of created this source.
   */
  public final void emitValue() {
    setValue(value);
  }

  public static <T> ValueSource<T> of(T value) {
    return new ValueSource<>(value);
  }
}
