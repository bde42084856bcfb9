/*
 * Each call builds a new RemoteConfigFunctions named internal.remoteConfig, backed by a fresh
 * RemoteConfigLookup over the captured StringLookup and key.
 */
package app.measurement.service;

import analytics.internal.app.RemoteConfigFunctions;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    private final StringLookup manager;
    private final String key;
    public RemoteConfigCallable(StringLookup manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object call() {
        StringLookup manager = this.manager;
        String key = this.key;
        return new RemoteConfigFunctions("internal.remoteConfig", new RemoteConfigLookup(manager, key));
    }
}
