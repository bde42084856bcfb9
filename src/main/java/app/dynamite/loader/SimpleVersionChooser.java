/*
 * Reads the local version and then the remote version, with the flag true, and picks a source. The
 * selection is 0 when both are zero, 1 when the remote version is at least the local one, and -1
 * otherwise.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class SimpleVersionChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, moduleId);
        loadResult.remoteVersion = versionSource.zzb(context, moduleId, true);
        int local = loadResult.localVersion;
        if (local != 0 || loadResult.remoteVersion != 0) {
            // Ties go to the remote side. For example, local 5 and remote 5 gives 1, and local 7
            // and remote 4 gives -1.
            if (loadResult.remoteVersion >= local) {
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
