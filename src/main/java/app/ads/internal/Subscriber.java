package app.ads.internal;

/**
 * Marks a receiver of events of type T (EventSubscriber); it declares no members, as its one implementation has none.
 */
public interface Subscriber<T> {
}
