package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Records a CompletableHolder's outcome in its counter: 1 once it is set, -1 once it failed. */
public final class CompletionCallback implements FutureCallback<Object> {
    private final CompletableHolder<?> holder;

    public CompletionCallback(CompletableHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(@NullableDecl Object result) {
        CompletableHolder.getCounter(holder).set(1);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CompletableHolder.getCounter(holder).set(-1);
    }
}
