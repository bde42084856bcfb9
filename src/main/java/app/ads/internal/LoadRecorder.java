package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Records the ad sources of a response as the render pipeline (RenderConfigFetcher) tries them: each source's start, and
 * its failure with the latency and the error.
 */
public interface LoadRecorder {
    void recordStart(NetworkClient source);

    void recordFailure(NetworkClient source, long latencyMillis, zzym error);
}
