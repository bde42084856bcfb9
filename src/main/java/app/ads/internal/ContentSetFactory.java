/*
 * Builds a set of tracker-and-executor bindings. When settings are present, the set holds one
 * binding that pairs the provided tracker with the shared default executor; otherwise the set is
 * empty.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ContentSetFactory implements Provider2 {
    private final Provider3<ActiveViewTracker3> trackerProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<JSONObject> settingsProvider;

    @Override
    public final Object get() {
        // The tracker provider is invoked on every get, even when settings turn out to be null.
        ActiveViewTracker3 activeViewManager = this.trackerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        JSONObject settings = this.settingsProvider.get();
        Set<Binding<ActiveViewTracker3>> set;
        // With null settings the result is an empty set rather than null, so callers can iterate
        // it without a check.
        if (settings == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.singleton(new Binding<>(activeViewManager, executor));
        }
        Checks.checkNotNullProvided(set);
        return set;
    }

    public ContentSetFactory(Provider3<ActiveViewTracker3> tracker, Provider3<Executor> executor, Provider3<JSONObject> settings) {
        this.trackerProvider = tracker;
        this.executorProvider = executor;
        this.settingsProvider = settings;
    }
}
