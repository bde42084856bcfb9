package app.ads.internal;

/**
 * The per-listener event component ComponentBuilder6 builds (EventComponentImpl): it starts event
 * builders and hands out its notifier.
 */
public interface EventComponent {
    EventBuilder createEvent();

    EventNotifier getNotifier();
}
