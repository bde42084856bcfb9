package ads.compat;

import androidx.annotation.Nullable;

import app.ads.internal.EventInterceptor;
import app.ads.internal.SettableFuture;

/**
 * Settable future that also accepts its result as an EventInterceptor.
 */
public final class ValueFuture<T> extends SettableFuture<T> implements EventInterceptor<T> {

  private ValueFuture() {}

  /**
   * An event result completes this future, and a null result completes it with null.
   */
  @Override
  public final void setResult(@Nullable T result) {
    super.setValue(result);
  }

  public ValueFuture(VoidResult marker) {}
}
