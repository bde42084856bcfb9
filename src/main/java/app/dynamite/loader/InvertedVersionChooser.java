package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class InvertedVersionChooser implements DynamiteModule.OooO00o {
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
