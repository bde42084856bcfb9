package app.ads.internal;

/** When the pending response arrives, runs its chain of loads for the listener (RetryChainRunner.addListener). */
final class PendingResultCallback implements FutureCallback<PendingAdResponse> {
    private final RetryChainRunner runner;
    private final FutureCallback<AdRequestContext> adListener;

    PendingResultCallback(RetryChainRunner runner, FutureCallback<AdRequestContext> adListener) {
        this.runner = runner;
        this.adListener = adListener;
    }

    @Override
    public void onSuccess(PendingAdResponse response) {
        RetryChainRunner.runChain(runner, response == null ? null : response.futures, adListener);
    }

    @Override
    public void onFailure(Throwable throwable) {
        adListener.onFailure(throwable);
    }
}
