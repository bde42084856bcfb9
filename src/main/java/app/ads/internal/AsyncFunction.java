/*
 * Callback that turns a possibly null input into a ListenableFuture and may throw any exception.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface AsyncFunction<I, O> {

    ListenableFuture<O> apply(@NullableDecl I input) throws Exception;
}
