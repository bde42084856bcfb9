/*
 * Lets implementers supply two readable lookups, one local and one remote. The default zza and zzb
 * methods required by IVersions forward to them, so any implementation can be handed straight to a
 * chooser's selectModule.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The version lookups that a chooser (a DynamiteModule.VersionPolicy) reads.
 */
public interface VersionSource extends DynamiteModule.VersionPolicy.IVersions {
    int getRemoteVersion(Context context, String moduleId, boolean force) throws DynamiteModule.LoadingException;

    int getLocalVersion(Context context, String moduleId);

    /**
     * Forwards to the local lookup. Choosers store this value in localVersion.
     */
    @Override
    default int zza(Context context, String moduleId) {
        return getLocalVersion(context, moduleId);
    }

    /**
     * Forwards to the remote lookup with the flag unchanged, and passes on any LoadingException it
     * throws.
     */
    @Override
    default int zzb(Context context, String moduleId, boolean force) throws DynamiteModule.LoadingException {
        return getRemoteVersion(context, moduleId, force);
    }
}
