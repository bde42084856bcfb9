package app.client.events;

/**
 * Marker type passed to the {@link SupervisorMessageHandler} constructor.
 */
public final class SupervisorToken {
}
