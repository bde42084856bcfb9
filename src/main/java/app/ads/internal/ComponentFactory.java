/*
 * Creates a new OnceAdCompleter on each get from the ad info, a lifecycle notifier and a playback
 * broadcaster supplied by three providers.
 */
package app.ads.internal;

public final class ComponentFactory implements Provider2 {
    private final Provider3<NetworkClient> dataProvider;
    private final Provider3<LifecycleNotifier> componentProvider;
    private final Provider3<PlaybackBroadcaster> helperProvider;

    @Override
    public final Object get() {
        // The data provider is read through getAdInfo rather than get, so it must be an
        // AdInfoProvider or the cast fails.
        NetworkClient networkClient = ((AdInfoProvider) this.dataProvider).getAdInfo();
        LifecycleNotifier cancelToken = this.componentProvider.get();
        PlaybackBroadcaster observer = this.helperProvider.get();
        return new OnceAdCompleter(networkClient, cancelToken, observer);
    }

    public ComponentFactory(Provider3<NetworkClient> dataProvider, Provider3<LifecycleNotifier> componentProvider, Provider3<PlaybackBroadcaster> helperProvider) {
        this.dataProvider = dataProvider;
        this.componentProvider = componentProvider;
        this.helperProvider = helperProvider;
    }
}
