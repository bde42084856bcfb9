package app.ads.internal;

/**
 * The H5 event component's notifier: an EventNotifier that, when run, tells the publisher web
 * view through the component's AdEventDispatcher2 that the H5 ads bridge is initialized (chosen:
 * the one dispatcher report that takes no ad). Cached by EventComponentImpl, so one per component; the component
 * itself is not needed for that report.
 */
public final class EventNotifierProvider implements Provider2<EventNotifier> {
    private final Provider3<AdEventDispatcher2> dispatcherProvider;

    public EventNotifierProvider(Provider3<EventComponent> componentProvider, Provider3<AdEventDispatcher2> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public EventNotifier get() {
        ListenerInvoker<AdEventDispatcher2> initialized = AdEventDispatcher2::reportInitialized;
        return new EventNotifier(initialized, this.dispatcherProvider.get());
    }
}
