package app.sdk.platform.services.internal.ads;

import android.os.Bundle;
import android.os.SystemClock;

import app.ads.internal.AdapterResponseSource;
import app.ads.internal.ErrorMapper;
import app.ads.internal.LoadRecorder;
import app.ads.internal.NetworkClient;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzzb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Times one request's ad sources: the render pipeline records when it starts each source and which ones fail, the
 * response info reads the adapter responses (class name, latency, error), and the loader asks it to read a failure.
 */
public final class RequestTimer implements LoadRecorder, ErrorMapper, AdapterResponseSource {
    private final Map<NetworkClient, Long> startTimes = new HashMap<>();
    private final List<zzzb> responses = new ArrayList<>();
    private zzym lastError;

    @Override
    public synchronized void recordStart(NetworkClient source) {
        startTimes.put(source, SystemClock.elapsedRealtime());
    }

    @Override
    public synchronized void recordFailure(NetworkClient source, long latencyMillis, zzym error) {
        Long start = startTimes.remove(source);
        long latency = latencyMillis > 0 || start == null ? latencyMillis : SystemClock.elapsedRealtime() - start;
        // Chosen: the adapter named first in the source stands for it; the config carries no credentials.
        String adapter = source.adapters.isEmpty() ? "" : source.adapters.get(0);
        responses.add(new zzzb(adapter, latency, error, new Bundle()));
        lastError = error;
    }

    @Override
    public synchronized List<zzzb> getAdapterResponses() {
        return new ArrayList<>(responses);
    }

    // Chosen: a failed load reads as the last source's recorded error; with none recorded, the general mapping applies.
    @Override
    public synchronized zzym map(Throwable failure) {
        return lastError;
    }
}
