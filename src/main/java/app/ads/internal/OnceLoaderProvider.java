package app.ads.internal;

/** Builds the once loader from the ad's network settings and the ping dispatcher. */
public final class OnceLoaderProvider implements Provider2 {
    private final Provider3<NetworkClient> configProvider;
    private final Provider3<StringTaskDispatcher> dispatcherProvider;

    public OnceLoaderProvider(Provider3<NetworkClient> configProvider, Provider3<StringTaskDispatcher> dispatcherProvider) {
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new OnceLoader(configProvider.get(), dispatcherProvider.get());
    }
}
