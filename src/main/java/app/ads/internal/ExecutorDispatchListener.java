package app.ads.internal;

/**
 * Callback that runs a DispatchTask for each result on the shared executor.
 */
public final class ExecutorDispatchListener implements ResultCallback5 {

    public final Delegate target;

    public ExecutorDispatchListener(Delegate target) {
        this.target = target;
    }

    @Override
    public void onResult(Object webView) {
        SessionCallbacks webView2 = (SessionCallbacks) webView;
        ThreadPools.inlineExecutor.execute(SetupTask.create(webView2));
    }
}
