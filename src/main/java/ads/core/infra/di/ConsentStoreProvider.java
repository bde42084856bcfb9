/*
 * Factory that builds a ConsentFormHolder from an AsyncExecutor, an appIdProvider and a
 * ConsentStorage, each resolved from its provider on every get() call.
 */
package ads.core.infra.di;

public final class ConsentStoreProvider implements Factory {

    private final Provider2<AsyncExecutor> settingsProvider;
    private final Provider2<appIdProvider> storageProvider;
    private final Provider2<ConsentStorage> formProvider;


    public ConsentStoreProvider(Provider2<AsyncExecutor> settingsProvider, Provider2<appIdProvider> storageProvider, Provider2<ConsentStorage> formProvider) {
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.formProvider = formProvider;
    }


    @Override
    public final Object get() {
        return injectOnce(
                this.settingsProvider.get(),
                this.storageProvider.get(),
                this.formProvider.get()
        );
    }

    /**
     * The arguments are positional: executor, app ID provider, then storage, matching
     * ConsentFormHolder's constructor. A new holder is made on each call.
     */
    private static ConsentFormHolder injectOnce(
            AsyncExecutor settings, appIdProvider requestProvider, ConsentStorage storage) {
        return new ConsentFormHolder(settings, requestProvider, storage);
    }
}
