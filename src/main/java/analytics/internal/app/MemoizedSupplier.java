package analytics.internal.app;

import java.io.Serializable;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** A provider that calls its delegate once and then returns the cached value. */
public final class MemoizedSupplier<T> implements Serializable, Provider<T> {
  public final Provider<T> delegate;
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  @NullableDecl public transient T value;

  public MemoizedSupplier(Provider<T> delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final String toString() {
    Object sb =
        initialized ?
            "<supplier that returned " + value + ">" : delegate;
    return "Suppliers.memoize(" + sb + ")";
  }

  @Override
  public final T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          T result = value = delegate.get();
          initialized = true;
          return result;
        }
      }
    }
    return value;
  }
}
