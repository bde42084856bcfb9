package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdLoader;
import app.ads.internal.AdRefHolder;
import app.ads.internal.AdRefPair;
import app.ads.internal.AdServerResponse;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;
import app.ads.internal.StreamLoader2;
import app.ads.internal.SyncState;

import com.google.android.gms.internal.ads.zzawc;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The "Network" ad loader of the service chain: loads the ad response stream for the request and
 * parses it, on the executor, into the request's AdRefPair.
 */
public final class NetworkMonitor implements AdLoader {
    private final AdAdapter adAdapter;
    private final StreamLoader2 requester;
    private final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final SyncState syncState;

    public NetworkMonitor(AdAdapter adAdapter, StreamLoader2 requester, Executor executor,
            ScheduledExecutorService scheduler, SyncState syncState) {
        this.adAdapter = adAdapter;
        this.requester = requester;
        this.executor = executor;
        this.scheduler = scheduler;
        this.syncState = syncState;
    }

    @Override
    public final ListenableFuture<AdRefPair> fetchAd(zzawc request) {
        // Chosen: no timeout of its own (the stream loader bounds the remote load) and nothing
        // recorded in the sync state; the tree shows neither.
        return Futures.transformAsync(requester.loadStream(request), stream -> Futures.immediateFuture(
                new AdRefPair(new AdRefHolder(adAdapter),
                        AdServerResponse.parse(new InputStreamReader((InputStream) stream)))), executor);
    }
}
