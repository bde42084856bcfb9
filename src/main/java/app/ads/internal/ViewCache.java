package app.ads.internal;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.common.util.Clock;

/**
 * The native assembler's view cache (ModuleHolder's viewCacheProvider, built by ProviderFactory13): it holds the HTTP
 * helper, the clock and the background executor its loads run on. Nothing calls a member of it yet (its one consumer,
 * the native assembler, is not in the tree).
 */
public final class ViewCache {
    private final zzbe http;
    private final Clock clock;
    private final ListeningExecutor executor;

    public ViewCache(zzbe http, Clock clock, ListeningExecutor executor) {
        this.http = http;
        this.clock = clock;
        this.executor = executor;
    }
}
