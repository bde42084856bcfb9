package app.ads.internal;

/**
 * The event type EventSubscriber receives; nothing in the tree reads a member of it or creates one.
 */
public final class SubscriptionEvent {
}
