package app.youtube.thumbnail.loader.player;

/**
 * Result of connecting to the service, as reported by it (by name) or found before binding.
 */
public enum ConnectionStatus {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_DISABLED,
    ERROR_CONNECTING_TO_SERVICE
}
