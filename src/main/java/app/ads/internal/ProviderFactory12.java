/*
 * Provider that wraps a fresh value from the inner provider in a new SchemaBundleSupplier on each
 * get. The static of wraps a given value directly, with no provider involved.
 */
package app.ads.internal;

public final class ProviderFactory12 implements Provider2 {
    private final Provider3<NullableValue> provider;

    public static SchemaBundleSupplier of(NullableValue nullableValue) {
        return new SchemaBundleSupplier(nullableValue);
    }

    @Override
    public final Object get() {
        return new SchemaBundleSupplier(provider.get());
    }

    public ProviderFactory12(Provider3<NullableValue> supplier) {
        this.provider = supplier;
    }
}
