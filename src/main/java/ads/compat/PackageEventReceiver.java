/*
 * On every broadcast it receives, resets the debug network logger and then refreshes debug log
 * enablement for the given context. It never inspects the intent, and its constructor arguments
 * are ignored.
 */
package ads.compat;

import app.ads.internal.DebugNetworkLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PackageEventReceiver extends BroadcastReceiver {

  public PackageEventReceiver(final AdUtil manager, final CustomTabsLauncher launcher) {}

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    DebugNetworkLogger.resetDebug();
    AdDebugLogUpdater.updateEnablement(context);
  }
}
