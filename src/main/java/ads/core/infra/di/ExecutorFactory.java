/*
 * Factory whose get call wraps the provider's current Executor in a new AsyncExecutor each time it
 * is invoked.
 */
package ads.core.infra.di;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    private final Provider2<Executor> executorProvider;

    public ExecutorFactory(Provider2<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        return new AsyncExecutor(executorProvider.get());
    }
}
