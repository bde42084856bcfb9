package ads.request;

/**
 * Marker type of the second {@link ClickDetector} constructor parameter.
 */
public final class Placeholder {}
