package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface AsyncFunction<I, O> {

    CachedFuture<O> apply(@NullableDecl I input) throws Exception;
}
