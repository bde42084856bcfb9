/*
 * Mirrors connectivity callbacks into AdUtil's network-connected flag: the flag is set true when a
 * network becomes available and false when one is lost. Each update holds the AdUtil class lock.
 * The constructor argument is ignored.
 */
package ads.compat;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

  public NetworkStateCallback(final AdUtil manager) {}

  @Override
  public final void onAvailable(final Network network) {
    synchronized (AdUtil.class) {
      AdUtil.setNetworkConnected(true);
    }
  }

  @Override
  public final void onLost(final Network network) {
    synchronized (AdUtil.class) {
      AdUtil.setNetworkConnected(false);
    }
  }
}
