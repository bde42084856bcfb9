/*
 * Returns an immutable empty string set on every get, checked for null first. The stored data
 * source is never read.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Provider that returns an empty set.
 */
public final class EmptySetProvider implements Provider2<Set<String>> {

    private final DataSource dataSource;

    public EmptySetProvider(final DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Set<String> get() {
        Set<String> obj = Collections.emptySet();
        Checks.checkNotNullProvided(obj);
        return obj;
    }
}
