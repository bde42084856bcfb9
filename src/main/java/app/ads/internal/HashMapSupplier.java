package app.ads.internal;

import java.util.HashMap;

public final class HashMapSupplier implements Provider2 {
    private static final HashMapSupplier INSTANCE = new HashMapSupplier();

    /** The shared factory: each get still builds a new map. */
    public static HashMapSupplier create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
