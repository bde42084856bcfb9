package app.ads.internal;

/**
 * Supplies the same Integer on every call (HttpConnector's connect timeout).
 */
public class FixedSupplier implements Supplier2<Integer> {
    private final int value;

    public FixedSupplier(int value) {
        this.value = value;
    }

    @Override
    public final Integer get() {
        return value;
    }
}
