/*
 * Turns screen broadcasts into the manager's keyguard-check flag. User present sets the flag true,
 * screen off sets it false, and any other action leaves it unchanged. The launcher argument is
 * never stored.
 */
package ads.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {

  public final AdUtil manager;

  public ScreenStateReceiver(AdUtil manager, final CustomTabsLauncher launcher) {
    this.manager = manager;
  }

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
      AdUtil.setCheckKeyguard(manager, true);
    } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
      AdUtil.setCheckKeyguard(manager, false);
    }
  }
}
