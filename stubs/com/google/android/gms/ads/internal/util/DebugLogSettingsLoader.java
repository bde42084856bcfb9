// Stand-in for the ads service's debug-logging enablement lookup (it asks nothing).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;

/**
 * Stand-in for the ads service's debug-logging enablement lookup (AdDebugLogUpdater starts it when
 * development settings are on): the ads service and its server are not rebuilt here, so load() asks
 * nothing, leaves DebugNetworkLogger's enablement as it is and completes at once.
 */
public final class DebugLogSettingsLoader {

    public DebugLogSettingsLoader(Context context) {
    }

    public final ListenableFuture<Void> load() {
        return Futures.immediateFuture(null);
    }
}
