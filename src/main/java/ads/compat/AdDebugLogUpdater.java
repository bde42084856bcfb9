package ads.compat;

import app.ads.internal.AdFuture;
import app.ads.internal.AdLogger;
import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.Futures;

import android.content.Context;

import com.google.android.gms.ads.internal.util.DebugLogSettingsLoader;

public final class AdDebugLogUpdater {
    public static void updateEnablement(Context context) {
        // Does nothing unless development settings are on, and only starts the settings loader
        // while debug logging is still off.
        if(!DebugNetworkLogger.isDevelopmentSettingsEnabled(context)) {
            return;
        }

        if(!DebugNetworkLogger.isDebugEnabled()) {
            AdFuture future = new DebugLogSettingsLoader(context).load();
            AdLogger.log("Updating ad debug logging enablement.");
            // The future's result is only logged here.
            Futures.attachLogger(future, "AdDebugLogUpdater.updateEnablement");
        }
    }
}
