package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Reports the outcome of a future to the owner's data source as true or false.
 */
public final class BooleanResultCallback implements FutureCallback<Void> {

    public final CacheRequestHandler owner;

    public BooleanResultCallback(final CacheRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final @NullableDecl Void unused) {
        CacheRequestHandler.dataSourceOf(owner).setResult(true);
    }

    @Override
    public void onFailure(final Throwable throwable) {
        CacheRequestHandler.dataSourceOf(owner).setResult(false);
    }
}
