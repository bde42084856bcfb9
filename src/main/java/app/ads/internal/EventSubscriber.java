/*
 * Marks a Subscriber of SubscriptionEvent values; it declares no members of its own.
 */
package app.ads.internal;

public final class EventSubscriber implements Subscriber<SubscriptionEvent> {}
