package ads.compat;

/**
 * Deprecated generic marker interface
 *
 */
@Deprecated
public interface LegacyMarker<T> {}
