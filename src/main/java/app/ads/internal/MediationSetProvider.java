/*
 * Supplies an immutable empty set from get(), first passing it through
 * Checks.checkNotNullProvided; the constructor only stores the given DataSource.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class MediationSetProvider implements Provider2 {
    private final DataSource module;

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Checks.checkNotNullProvided(emptySet);
        return emptySet;
    }

    public MediationSetProvider(DataSource module) {
        this.module = module;
    }
}
