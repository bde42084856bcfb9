package app.ads.internal;

public final class RequestResultCallback implements CompletionCallback {
    public final TaskChain owner;
    public final TaggedFuture request;

    public RequestResultCallback(TaskChain loggerTask, TaggedFuture jSONObject) {
        this.owner = loggerTask;
        this.request = jSONObject;
    }

    @Override
    public final void onFailure(Throwable th) {
        TaskChainBuilder.getReporter(this.owner.scheduler).reportFailure(this.request, th);
    }

    @Override
    public final void onSuccess(Object obj) {
        TaskChainBuilder.getReporter(this.owner.scheduler).reportSuccess(this.request);
    }
}
