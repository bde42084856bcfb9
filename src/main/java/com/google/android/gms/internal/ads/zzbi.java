package com.google.android.gms.internal.ads;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** The ads HTTP queue's cache directory (RequestQueueFactory), read when the cache first needs it. */
public final class zzbi implements DiskBasedCache.FileSupplier {
    private final Context context;

    public zzbi(Context context) {
        this.context = context;
    }

    @Override
    public final File get() {
        // Chosen: a folder of its own under the app's cache directory (the tree names none).
        return new File(context.getCacheDir(), "ads_http_cache");
    }
}
