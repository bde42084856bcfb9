package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface VersionSource {
    /**
     * Choosers treat a returned 0 as no version available.
     */
    int getRemoteVersion(Context context, String moduleId, boolean force) throws DynamiteModule.LoadingException;

    int getLocalVersion(Context context, String moduleId);
}
