package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteAvailabilityChooser implements DynamiteModule.OooO00o {
    @Override // com.google.android.gms.dynamite.DynamiteModule.OooO00o
    public final LoadResult OooO00o(Context context, String moduleId, VersionSource versionSource) throws DynamiteModule.LoadingException {
        LoadResult loadResult = new LoadResult();
        // The local version is never queried and stays 0. Any nonzero remote version gives 1,
        // without forcing.
        loadResult.remoteVersion = versionSource.getRemoteVersion(context, moduleId, false);
        if (loadResult.remoteVersion == 0) {
            loadResult.selection = 0;
        } else {
            loadResult.selection = 1;
        }
        return loadResult;
    }
}
