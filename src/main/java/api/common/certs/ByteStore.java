package api.common.certs;

import app.util.collect.ValueSupplier;

/** Holds a name together with two suppliers of bytes. */
public final class ByteStore {
    private final String name;

    private final ValueSupplier<byte[]> fallback;
    private final ValueSupplier<byte[]> data;

    public ByteStore(
            String name,
            long ttlMillis,
            ValueSupplier<byte[]> data,
            ValueSupplier<byte[]> fallback,
            PlaceholderTag param) {
        this.name = name;
        this.data = data;
        this.fallback = fallback;
    }

    /** CertConfigBuilder's form: the same store without the marker. */
    public ByteStore(String name, long ttlMillis, ValueSupplier<byte[]> data, ValueSupplier<byte[]> fallback) {
        this(name, ttlMillis, data, fallback, null);
    }
}
