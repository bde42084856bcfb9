/*
 * Passes the zzym value given at construction to a listener: accept casts its argument to
 * AppEventRelay and calls onResult with that value.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

public final class ActionApplier implements ValueCallback3 {
  private final zzym target;

  @Override
  public final void accept(Object listener) {
    zzym failure = this.target;
    ((AppEventRelay) listener).onResult(failure);
  }

  public ActionApplier(zzym paramzzym) {
    this.target = paramzzym;
  }
}
