/*
 * Picks a module source after reading the local version first. The flag for the remote lookup
 * depends on the local result: false when a local version exists, true when it is zero. The
 * selection is 0 when both versions are zero, -1 when the local version is at least the remote
 * one, and 1 otherwise.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class InvertedVersionChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, moduleId);
        int local = loadResult.localVersion;
        if (local != 0) {
            loadResult.remoteVersion = versionSource.zzb(context, moduleId, false);
        } else {
            loadResult.remoteVersion = versionSource.zzb(context, moduleId, true);
        }
        int storedLocal = loadResult.localVersion;
        if (storedLocal == 0 && loadResult.remoteVersion == 0) {
            loadResult.selection = 0;
        } else if (storedLocal >= loadResult.remoteVersion) {
            loadResult.selection = -1;
        } else {
            loadResult.selection = 1;
        }
        return loadResult;
    }
}
