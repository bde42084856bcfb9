/*
 * Provides the ListeningExecutor chosen by AdFormatResolver and fails fast if it is null.
 */
package app.ads.internal;

public final class ListeningExecutorProvider implements Provider2 {

    @Override
    public final Object get() {
        ListeningExecutor pc =
                AdFormatResolver.selectAdFormat();
        Checks.checkNotNullProvided(pc);
        return pc;
    }

    /**
     * Returns the shared instance held by SharedInstanceHolder4 rather than a new one.
     */
    public static ListeningExecutorProvider create() {
        return SharedInstanceHolder4.getInstance();
    }
}
