/*
 * Callback that receives either a future's result, which may be null, or the failure that ended
 * it.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface FutureCallback<V> {
   void onSuccess(@NullableDecl V result);

   void onFailure(Throwable throwable);
}
