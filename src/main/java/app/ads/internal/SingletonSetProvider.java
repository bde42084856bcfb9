/*
 * Provider that yields either an empty set or a single binding pairing the provided
 * ActiveViewTracker3 with the shared default executor, depending on whether a JSON config is
 * available. The tracker and the config are fetched on every get call, and the result is checked
 * before it is returned.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetProvider implements Provider2 {
    private final Provider3<ActiveViewTracker3> vrProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<JSONObject> configProvider;
    public SingletonSetProvider(
            final Provider3<ActiveViewTracker3> vrProvider,
            final Provider3<Executor> executorProvider,
            final Provider3<JSONObject> configProvider
    ) {
        this.vrProvider = vrProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        final Set<Binding<ActiveViewTracker3>> set;
        final ActiveViewTracker3 vr;
        // The tracker is obtained even when the config turns out null and the returned set is
        // empty.
        vr = vrProvider.get();
        final ListeningExecutor backgroundExecutor;
        // The binding uses the shared ThreadPools.defaultExecutor, which is checked before use.
        backgroundExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(backgroundExecutor);
        final JSONObject config;
        config = configProvider.get();
        // Only register the tracker when a configuration is present.
        if (config == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new Binding<>(vr, backgroundExecutor));
        }
        Checks.checkNotNullProvided(set);
        return set;
    }
}
