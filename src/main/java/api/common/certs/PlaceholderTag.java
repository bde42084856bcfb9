package api.common.certs;

/**
 * Marker type taken as the last argument of the {@link ByteStore} constructor.
 */
public final class PlaceholderTag {}
