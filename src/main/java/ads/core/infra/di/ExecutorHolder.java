/*
 * Holds one ExecutorFactory2 created at class load and returns that same instance to every caller.
 */
package ads.core.infra.di;

public final class ExecutorHolder {
    private static final ExecutorFactory2 executorFactory =
        new ExecutorFactory2();
    public static ExecutorFactory2 getExecutorFactory() {
        return executorFactory;
    }
}
