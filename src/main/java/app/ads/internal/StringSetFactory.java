/*
 * Makes StringSetSignalsProvider instances: get wraps a set taken from the injected provider,
 * create wraps a set passed in directly, and each call builds a new instance.
 */
package app.ads.internal;

import java.util.Set;

public final class StringSetFactory
    implements
        Provider2 {
    @Override
    public final Object get() {
        return new StringSetSignalsProvider(this.setProvider.get());
    }

    private final Provider3<Set<String>> setProvider;

    public StringSetFactory(Provider3<Set<String>> provider) {
        this.setProvider = provider;
    }

    public static StringSetSignalsProvider create(Set<String> set) {
        return new StringSetSignalsProvider(set);
    }
}
