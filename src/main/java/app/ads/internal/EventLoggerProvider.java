package app.ads.internal;

/**
 * Builds the ad's EventLogger: queued events go to the event queue, the rest to the ping
 * dispatcher. The settings provider is the component's AdInfoProvider, whose app module the
 * logger reads (as DataSupplier and SessionFactory2 read that provider).
 */
public final class EventLoggerProvider implements Provider2 {
    private final Provider3<EventQueue> queueProvider;
    private final Provider3<StringTaskDispatcher> dispatcherProvider;
    private final Provider3<NetworkClient> settingsProvider;
    private final Provider3<AdResponse> responseProvider;

    public EventLoggerProvider(Provider3<EventQueue> queueProvider, Provider3<StringTaskDispatcher> dispatcherProvider,
            Provider3<NetworkClient> settingsProvider, Provider3<AdResponse> responseProvider) {
        this.queueProvider = queueProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        AppModule appModule = ((AdInfoProvider) settingsProvider).getAppModule();
        return new EventLogger(queueProvider.get(), dispatcherProvider.get(), appModule, responseProvider.get());
    }
}
