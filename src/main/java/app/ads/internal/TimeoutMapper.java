package app.ads.internal;

import com.google.android.gms.internal.ads.zzcql;

import java.util.concurrent.TimeoutException;

/** An async function that maps a timeout to a future failing with a {@code zzcql} error. */
public final class TimeoutMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new TimeoutMapper();

  private TimeoutMapper() {}

  /**
   * The argument must be a TimeoutException, otherwise this throws ClassCastException. The timeout
   * itself is dropped and replaced by a zzcql built with 5.
   */
  @Override
  public final ListenableFuture apply(Object o) {
    TimeoutException timeoutException = (TimeoutException) o;
    return Futures.immediateFailedFuture(new zzcql(5));
  }
}
