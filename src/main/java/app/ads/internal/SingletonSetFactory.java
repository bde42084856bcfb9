/*
 * Provides a set of tracker bindings. When a JSON configuration is available, the set holds one
 * binding of the active view tracker to the shared default executor; otherwise the set is empty.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SingletonSetFactory implements Provider2 {
    private final Provider3<ActiveViewTracker3> trackerProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<JSONObject> jsonProvider;

    public SingletonSetFactory(Provider3<ActiveViewTracker3> trackerProvider, Provider3<Executor> executorProvider, Provider3<JSONObject> jsonProvider) {
        this.trackerProvider = trackerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // The tracker is fetched even when the set ends up empty.
        ActiveViewTracker3 ads = this.trackerProvider.get();
        ListeningExecutor main = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(main);
        JSONObject clickUrls = this.jsonProvider.get();
        // the tracker is only registered when a JSON configuration is present
        Set set;
        if(clickUrls == null) {
             // Collections.emptySet is immutable, so callers cannot add to the returned set.
             set = Collections.emptySet();
        }else {
        	// Collections.singleton is immutable too; the binding pairs the tracker with the
        	// shared default executor rather than one from executorProvider.
        	set = Collections.singleton(new Binding<>(ads, main));
        }
        Checks.checkNotNullProvided(set);
        return set;
    }
}
