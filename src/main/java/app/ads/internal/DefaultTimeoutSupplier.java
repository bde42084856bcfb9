package app.ads.internal;

/**
 * HttpConnector's read timeout: supplies the value it was given, as FixedSupplier.
 */
public final class DefaultTimeoutSupplier extends FixedSupplier {
    public DefaultTimeoutSupplier(int timeout) {
        super(timeout);
    }
}
