package app.ads.internal;

/**
 * Builds a new ErrorMessageProvider on every get() from the four injected providers. Nothing is
 * cached.
 */
public final class TrackerFactory implements Provider2 {
    private final Provider3<LoaderConfig> configProvider;
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<RewardedRtbLoader> rtbLoaderProvider;
    private final Provider3<LoaderDelegate> delegateProvider;

    @Override
    public final Object get() {
        LoaderConfig config = this.configProvider.get();
        ListeningExecutor executor = this.executorProvider.get();
        // These two providers are cast to their concrete factory types, so any other Provider3
        // fails here with ClassCastException.
        RewardedRtbLoader loader = ((RewardedRtbLoaderFactory) this.rtbLoaderProvider).get();
        LoaderDelegate delegate = ((LoaderDelegateFactory) this.delegateProvider).get();
        return new ErrorMessageProvider<>(config, executor, delegate, loader);
    }

    public TrackerFactory(Provider3<LoaderConfig> provider3, Provider3<ListeningExecutor> provider32, Provider3<RewardedRtbLoader> provider33, Provider3<LoaderDelegate> provider34) {
        this.configProvider = provider3;
        this.executorProvider = provider32;
        this.rtbLoaderProvider = provider33;
        this.delegateProvider = provider34;
    }
}
