/*
 * Provider whose get() returns the immutable empty set from Collections.emptySet() after a null
 * check.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Provider2 {
    private final DataSource provider;

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Checks.checkNotNullProvided(set);
        return set;
    }

    public EmptySetFactory(DataSource abstractDependencySpec) {
        this.provider = abstractDependencySpec;
    }
}
