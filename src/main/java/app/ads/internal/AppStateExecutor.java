package app.ads.internal;

import java.util.concurrent.Executor;

/** ExecutorFactory5's product: an executor paired with the app state; nothing reads a member of it. */
public final class AppStateExecutor {
    private final Executor executor;
    private final AppStateManager appStateManager;

    public AppStateExecutor(Executor executor, AppStateManager appStateManager) {
        this.executor = executor;
        this.appStateManager = appStateManager;
    }
}
