/*
 * Backs VersionSource with DynamiteModule's static lookups. The remote lookup calls
 * DynamiteModule.zza with the flag passed through, and the local lookup calls
 * DynamiteModule.getLocalVersion. Any chooser given this source therefore reads both versions from
 * DynamiteModule.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleVersionSource implements VersionSource {
    @Override // app.dynamite.loader.VersionSource
    public final int getRemoteVersion(Context context, String moduleId, boolean force) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, moduleId, force);
    }

    @Override // app.dynamite.loader.VersionSource
    public final int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }
}
