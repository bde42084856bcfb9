/*
 * Reports whether a remote version exists, reading only the remote lookup with the flag false. The
 * selection is 0 when that version is zero and 1 otherwise.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteAvailabilityChooser implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        // The local lookup is never called, so localVersion keeps its constructor value whatever
        // is installed locally.
        loadResult.remoteVersion = versionSource.zzb(context, moduleId, false);
        if (loadResult.remoteVersion == 0) {
            loadResult.selection = 0;
        } else {
            loadResult.selection = 1;
        }
        return loadResult;
    }
}
