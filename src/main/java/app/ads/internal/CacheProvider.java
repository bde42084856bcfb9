/*
 * Supplies a ListeningExecutor: get() asks the holder's provider for an executor with argument 2,
 * wraps it and null-checks it before returning it, while create() returns LoggerProvider's
 * instance.
 */
package app.ads.internal;

public final class CacheProvider implements Provider2 {
    public CacheProvider() {
    }

    public static CacheProvider create() {
        return LoggerProvider.getInstance();
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = ListeningExecutors.wrapExecutor(ProviderHolder.getProvider().newExecutor(2));
        Checks.checkNotNullProvided(executor);
        return executor;
    }
}
