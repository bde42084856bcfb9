package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionComparingChooser implements DynamiteModule.OooO00o {
    @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o
    public final LoadResult OooO00o(Context context, String moduleId, VersionSource versionSource) throws DynamiteModule.LoadingException {
        LoadResult loadResult = new LoadResult();
        loadResult.localVersion = versionSource.getLocalVersion(context, moduleId);
        int local = loadResult.localVersion;
        // The remote lookup is forced only when no local version exists.
        if (local != 0) {
            loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false);
        } else {
            loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
        }
        int storedLocal = loadResult.localVersion;
        // Remote wins ties. For example, local 3 and remote 3 give 1, and local 5 and remote 2
        // give -1. If both are 0, selection is 0.
        if (storedLocal != 0 || loadResult.remoteVersion != 0) {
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
