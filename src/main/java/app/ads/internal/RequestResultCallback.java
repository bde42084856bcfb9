package app.ads.internal;

/**
 * Forwards a future's outcome to the listener of the owning TaskChain's scheduler. Success calls
 * onFinished with the request and drops the result value; failure calls onFailed with the request
 * and the error.
 */
public final class RequestResultCallback implements FutureCallback {
    public final TaskChain owner;
    public final TaggedFuture request;

    public RequestResultCallback(TaskChain loggerTask, TaggedFuture jSONObject) {
        this.owner = loggerTask;
        this.request = jSONObject;
    }

    @Override
    public final void onFailure(Throwable th) {
        TaskChainBuilder.getListener(this.owner.scheduler).onFailed(this.request, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        TaskChainBuilder.getListener(this.owner.scheduler).onFinished(this.request);
    }
}
