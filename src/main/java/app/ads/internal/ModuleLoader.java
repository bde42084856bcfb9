package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * The "Network" ad loader of the service chain: loads the ad response stream for the request and
 * parses it, on the executor, into the request's AdRefPair. LoadResultHandler records each
 * load's response code and latency (or a failure's code) in the sync state.
 */
public final class ModuleLoader implements AdLoader {
    // Chosen: the failure message that carries an HTTP code (RenderConfigFetcher's).
    private static final Pattern ERROR_PATTERN = Pattern.compile("Received error HTTP response code: (\\d+)");
    private final AdAdapter adAdapter;
    private final StreamLoader2 requester;
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final SyncState syncState;

    public ModuleLoader(AdAdapter adAdapter, StreamLoader2 requester, Executor executor,
            ScheduledExecutorService scheduler, SyncState syncState) {
        this.adAdapter = adAdapter;
        this.requester = requester;
        this.executor = executor;
        this.scheduler = scheduler;
        this.syncState = syncState;
    }

    @Override
    public final ListenableFuture<AdRefPair> fetchAd(zzawc request) {
        // Chosen: no timeout of its own (the stream loader bounds the remote load).
        ListenableFuture<AdRefPair> result = Futures.transformAsync(requester.loadStream(request), stream -> Futures.immediateFuture(
                new AdRefPair(new AdRefHolder(adAdapter),
                        AdServerResponse.parse(new InputStreamReader((InputStream) stream)))), executor);
        Futures.addCallback(result, new LoadResultHandler(this), executor);
        return result;
    }

    public static SyncState getMetricWriter(ModuleLoader loader) {
        return loader.syncState;
    }

    public static Pattern getErrorPattern() {
        return ERROR_PATTERN;
    }
}
