/*
 * Shared state for a task that handles a list of URLs and reports through one Listener: subclasses
 * implement execute and use the synchronized results map, the atomic completed counter checked
 * against urlCount, and the cancelled flag.
 */
package image.task;

import androidx.annotation.NonNull;

import com.mopub.common.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MultiUrlTask<T> {

    @NonNull
    public final AtomicInteger completedCount;
    public final int urlCount;
    @NonNull
    public final Listener<T> listener;
    @NonNull
    public final AtomicBoolean cancelled;
    @NonNull
    public final Map<String, T> results;

    public MultiUrlTask(@NonNull List<String> urlList,
                        @NonNull Listener<T> listener) throws IllegalArgumentException {
        Preconditions.checkNotNull(urlList, "Urls list cannot be null");
        Preconditions.checkNotNull(listener, "ImageTaskManagerListener cannot be null");
        Preconditions.checkState(!urlList.contains(null), "Urls list cannot contain null");

        // Counts list entries, so duplicate URLs raise urlCount even though results, keyed by URL,
        // holds each one once.
        urlCount = urlList.size();
        this.listener = listener;

        completedCount = new AtomicInteger(0);
        cancelled = new AtomicBoolean(false);
        // Presized to urlCount and synchronized so several threads can store results.
        results = Collections.synchronizedMap(new HashMap<String, T>(urlCount));
    }

    public abstract void execute();

    public interface Listener<T> {

        void onSuccess(@NonNull Map<String, T> images);

        void onFail();
    }

}
