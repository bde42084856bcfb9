package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalThenRemoteChooser implements DynamiteModule.OooO00o {
    @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o
    public final LoadResult OooO00o(Context context, String moduleId, VersionSource versionSource) throws DynamiteModule.LoadingException {
        LoadResult loadResult = new LoadResult();
        loadResult.localVersion = versionSource.getLocalVersion(context, moduleId);
        if (loadResult.localVersion != 0) {
            loadResult.selection = -1;
        } else {
            // Reached only when no local version exists. When local is chosen, remoteVersion stays
            // 0. If both are 0, selection stays 0.
            loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
            if (loadResult.remoteVersion != 0) {
                loadResult.selection = 1;
            }
        }
        return loadResult;
    }
}
