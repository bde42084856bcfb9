/*
 * Future completed from outside. create makes an empty instance, and the public setValue and
 * setException pass straight to AbstractResultFuture and return its boolean result.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SettableFuture2<V> extends AbstractResultFuture<V> {
  private SettableFuture2() {}
  
  public static <V> SettableFuture2<V> create() {
    return new SettableFuture2<V>();
  }
  
  @Override
  public final boolean setValue(@NullableDecl V value) {
    return super.setValue(value);
  }
  
  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

}
