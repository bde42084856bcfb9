package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The program store AdSignalManager uses while MODERN_LOADER_ENABLED is off. Chosen: the tree shows no other
 * layout, so it keeps JarCacheManager's files and preference entries, always installs in full (no type-3
 * update) and reports no events.
 */
public final class LegacyLoader {
    private final JarCacheManager store;

    public LegacyLoader(Context context, SignalParams params) {
        this.store = new JarCacheManager(context, params, null, false);
    }

    @Nullable
    public final ExpiringFileCache getStoredEntry(int type) {
        return store.getPaths(type);
    }

    public final boolean downloadAndStore(ConfigProto2 config, @Nullable FileAcceptor acceptor) {
        return store.install(config, acceptor);
    }
}
