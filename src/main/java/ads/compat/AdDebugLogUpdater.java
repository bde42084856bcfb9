/*
 * Starts a background load of ad debug-logging settings, but only on devices with developer
 * settings enabled and only while debug logging is still off.
 */
package ads.compat;

import app.ads.internal.ListenableFuture;
import app.ads.internal.ActiveViewJs;
import app.ads.internal.DebugNetworkLogger;

import android.content.Context;

import com.google.android.gms.ads.internal.util.DebugLogSettingsLoader;

public final class AdDebugLogUpdater {
    public static void updateEnablement(Context context) {
        if(!DebugNetworkLogger.isDevelopmentSettingsEnabled(context)) {
            return;
        }

        if(!DebugNetworkLogger.isDebugEnabled()) {
            // The returned future gets a logging callback tagged with this method's name.
            ListenableFuture future = new DebugLogSettingsLoader(context).load();
            AdLogger.logVerbose("Updating ad debug logging enablement.");
            ActiveViewJs.addLoggingCallback(future, "AdDebugLogUpdater.updateEnablement");
        }
    }
}
