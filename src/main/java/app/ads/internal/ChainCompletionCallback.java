package app.ads.internal;

/** The last step of RetryChainRunner's chain: its result or failure goes to the listener while the runner runs. */
final class ChainCompletionCallback implements FutureCallback<Object> {
    private final RetryChainRunner runner;
    private final FutureCallback adListener;

    ChainCompletionCallback(RetryChainRunner runner, FutureCallback adListener) {
        this.runner = runner;
        this.adListener = adListener;
    }

    @Override
    public void onSuccess(Object result) {
        if (runner.isRunning() && result != null) {
            adListener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (runner.isRunning()) {
            adListener.onFailure(throwable);
        }
    }
}
