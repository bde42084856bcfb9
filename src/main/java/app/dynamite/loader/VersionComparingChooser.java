/*
 * Reads the local version first, then asks the remote lookup with the flag false when a local
 * version exists and true when it is zero. The selection is 0 when both versions are zero, 1 when
 * the remote version is at least the local one, and -1 otherwise.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, moduleId);
        int local = loadResult.localVersion;
        // The local result decides the remote flag, so the two lookups must run in this order.
        if (local != 0) {
            loadResult.remoteVersion = versionSource.zzb(context, moduleId, false);
        } else {
            loadResult.remoteVersion = versionSource.zzb(context, moduleId, true);
        }
        int storedLocal = loadResult.localVersion;
        if (storedLocal != 0 || loadResult.remoteVersion != 0) {
            // Equal versions select 1. For example, local 6 and remote 6 gives 1, while local 6
            // and remote 0 gives -1.
            if (loadResult.remoteVersion >= storedLocal) {
                loadResult.selection = 1;
            } else {
                loadResult.selection = -1;
            }
        } else {
            loadResult.selection = 0;
        }
        return loadResult;
    }
}
