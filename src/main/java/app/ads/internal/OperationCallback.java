package app.ads.internal;

/**
 * The AdBuilder of a format's preload queue: loads a queued CachedAdLoader request (an AdLoadTask2)
 * through the given load operation, with the request's own params and component builder.
 */
public final class OperationCallback<AdT extends AdRequestContext> implements AdBuilder<AdT> {
    private final AdLoadOperation operation;

    public OperationCallback(AdLoadOperation operation) {
        this.operation = operation;
    }

    @Override
    public final ListenableFuture<AdLoadState2<AdT>> buildAd(TaskRunner request) {
        AdLoadTask2 task = (AdLoadTask2) request;
        return operation.load(task.params, task.builder);
    }

    // Chosen: nothing is kept here; the queue pools the state itself (attachAdapter).
    @Override
    public final void record(AdLoadState2<AdT> state) {
    }
}
