/*
 * Fixed VersionSource that reports the stored local version for every context and module and 0 for
 * every remote lookup. It makes the remote side always look absent to any chooser using it.
 */
package app.dynamite.loader;

import android.content.Context;

public final class LocalVersionSource implements VersionSource {
    private final int localVersion;

    /**
     * Only the first argument is kept. It becomes the local version for every module.
     */
    public LocalVersionSource(int localVersion, int ignored) {
        this.localVersion = localVersion;
    }

    @Override // app.dynamite.loader.VersionSource
    public final int getRemoteVersion(Context context, String moduleId, boolean force) {
        return 0;
    }

    @Override // app.dynamite.loader.VersionSource
    public final int getLocalVersion(Context context, String moduleId) {
        return this.localVersion;
    }
}
