/*
 * Picks a module source from two version lookups. It reads the local version through zza and the
 * remote version through zzb, with the flag set to true. The selection is 0 when both versions are
 * zero, -1 when the local version is at least the remote one, and 1 otherwise.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ClampedVersionChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, moduleId);
        loadResult.remoteVersion = versionSource.zzb(context, moduleId, true);
        int local = loadResult.localVersion;
        if (local != 0 || loadResult.remoteVersion != 0) {
            // Ties go to the local side. For example, local 4 and remote 4 gives -1, and local 2
            // and remote 5 gives 1.
            if (local >= loadResult.remoteVersion) {
                loadResult.selection = -1;
            } else {
                loadResult.selection = 1;
            }
        } else {
            loadResult.selection = 0;
        }
        return loadResult;
    }
}
