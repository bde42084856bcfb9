package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class SimpleVersionChooser implements DynamiteModule.OooO00o {
    @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o
    public final LoadResult OooO00o(Context context, String moduleId, VersionSource versionSource) throws DynamiteModule.LoadingException {
        LoadResult loadResult = new LoadResult();
        loadResult.localVersion = versionSource.getLocalVersion(context, moduleId);
        // Unlike VersionComparingChooser, the remote lookup is always forced. Remote wins ties,
        // and both at 0 gives selection 0.
        loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
        int local = loadResult.localVersion;
        if (local != 0 || loadResult.remoteVersion != 0) {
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
