/*
 * Returns the shared ADSchedulers.executor, null-checked with the message used for a non-nullable
 * provider.
 */
package ads.core.infra.di;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Factory {
    @Override
    public final Object get() {
        return (Executor) Preconditions2.checkNotNull(ADSchedulers.executor,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
