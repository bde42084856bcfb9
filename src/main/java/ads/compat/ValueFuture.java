package ads.compat;

import androidx.annotation.Nullable;

import app.ads.internal.SettableFuture;

import com.android.volley.Response;

/**
 * Settable future that also accepts its result as a request's response listener.
 */
public final class ValueFuture<T> extends SettableFuture<T> implements Response.Listener<T> {

  private ValueFuture() {}

  /**
   * A response completes this future, and a null result completes it with null.
   */
  @Override
  public final void onResponse(@Nullable T result) {
    super.setValue(result);
  }

  public ValueFuture(VoidResult marker) {}
}
