/*
 * Prefers the local copy whenever one exists. A nonzero local version selects -1 without calling
 * the remote lookup. Otherwise the remote lookup runs with the flag true, and a nonzero result
 * selects 1.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalThenRemoteChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, moduleId);
        // On this branch remoteVersion is never read, so it keeps the value SelectionResult's
        // constructor gave it.
        if (loadResult.localVersion != 0) {
            loadResult.selection = -1;
        } else {
            loadResult.remoteVersion = versionSource.zzb(context, moduleId, true);
            // When both versions are zero, no selection is assigned and the constructor's value
            // stays in place.
            if (loadResult.remoteVersion != 0) {
                loadResult.selection = 1;
            }
        }
        return loadResult;
    }
}
