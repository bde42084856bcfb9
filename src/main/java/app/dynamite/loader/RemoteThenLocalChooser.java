package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteThenLocalChooser implements DynamiteModule.OooO00o {
    @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o
    public final LoadResult OooO00o(Context context, String moduleId, VersionSource versionSource) throws DynamiteModule.LoadingException {
        LoadResult loadResult = new LoadResult();
        loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
        if (loadResult.remoteVersion != 0) {
            loadResult.selection = 1;
        } else {
            // Local is queried only when remote is 0. If both are 0, selection keeps its default
            // of 0.
            loadResult.localVersion = versionSource.getLocalVersion(context, moduleId);
            if (loadResult.localVersion != 0) {
                loadResult.selection = -1;
            }
        }
        return loadResult;
    }
}
