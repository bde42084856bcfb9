/*
 * A provider that builds a new ForwardingLifecycle on each get(), fetching a
 * ListenerSetBroadcaster and an EventPublisher from its two providers at that moment rather than
 * at construction.
 */
package app.ads.internal;

public final class SessionFactory implements Provider2 {
    private final Provider3<ListenerSetBroadcaster> configProvider;
    private final Provider3<EventPublisher> settingsProvider;

    public SessionFactory(Provider3<ListenerSetBroadcaster> provider, Provider3<EventPublisher> provider2) {
        this.configProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public final Object get() {
        return new ForwardingLifecycle(configProvider.get(), settingsProvider.get());
    }
}
