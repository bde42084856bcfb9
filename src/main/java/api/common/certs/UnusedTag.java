package api.common.certs;

/**
 * Marker type taken as the second argument of the {@link LazyCertificateResult} constructor.
 */
public final class UnusedTag {
}
