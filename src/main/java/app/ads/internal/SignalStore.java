package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.security.GeneralSecurityException;

/**
 * Holds the signal program that AdSignalManager's calls go to. A cached program is taken only after the
 * Downloader has verified its jar; with no trusted key in the tree none passes, so no source becomes active
 * and the manager's calls answer "".
 */
public final class SignalStore {
    private final Downloader downloader;
    @Nullable
    private SignalsAdapter active;

    /** The context, collector and logger are what a started program's SignalsAdapter would take. */
    public SignalStore(Context context, SignalPayloadCollector collector, SignalLogger logger, Downloader downloader) {
        this.downloader = downloader;
    }

    @Nullable
    public final synchronized SignalSource getActiveSource() {
        return active;
    }

    @Nullable
    public final synchronized ExpiringFileCache getLoadedEntry() {
        return active == null ? null : active.getConfig();
    }

    /** True when the entry's program became the active source; a program that fails the check is refused. */
    public final synchronized boolean load(ExpiringFileCache entry) {
        try {
            if (!downloader.validate(entry.getDataFile())) {
                return false;
            }
        } catch (GeneralSecurityException e) {
            return false;
        }
        // A verified program would be started here, but its entry class and methods are hidden in the tree
        // (SignalsAdapter calls blank names), so it is refused as well.
        return false;
    }
}
