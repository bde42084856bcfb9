package app.ads.internal;

import java.util.HashMap;

public final class HashMapSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
