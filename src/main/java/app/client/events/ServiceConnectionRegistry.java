package app.client.events;

/**
 * Marker interface implemented by {@link ServiceConnectionState}.
 */
public interface ServiceConnectionRegistry {
}
