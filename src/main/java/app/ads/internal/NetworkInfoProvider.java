/*
 * Collects the device's network state on the given executor and returns it as a future
 * NetworkSnapshot. It includes operator, cellular and phone type, the active connection's type and
 * state, and whether the connection is metered.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import app.util.core.SdkVersions;

public final class NetworkInfoProvider implements FutureSource<NetworkSnapshot> {
  private final ListeningExecutor taskExecutor;
  private final Context context;

  @Override
  public final ListenableFuture<NetworkSnapshot> getResultFuture() {
    return taskExecutor.submitCallable(() -> {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String carrierName = telephonyManager.getNetworkOperator();
      int cellularNetworkType;

      // On SDK 30 and later, when the HIDE_NETWORK_TYPE config flag is set, the reported cellular
      // type is NETWORK_TYPE_UNKNOWN instead of being read.
      if (SdkVersions.isAtLeastSdk30()
          && ConfigManager.getInstance().get(ConfigKeys.HIDE_NETWORK_TYPE)) {
        cellularNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
      } else {
        cellularNetworkType = telephonyManager.getNetworkType();
      }

      int phoneType = telephonyManager.getPhoneType();
      ServiceLocator.getConfigReader();
      int activeNetwork = -1;
      // -2 marks a missing network-state permission, -1 no active network.
      int activeNetworkInfo = -2;
      boolean networkIsMetered = false;

      // Without ACCESS_NETWORK_STATE the connection fields stay at -2 for the type, -1 for the
      // state and false for metered.
      if (AdUtil.checkPermissionGranted(
          context, Manifest.permission.ACCESS_NETWORK_STATE)) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connectivityManagerActiveNetworkInfo =
            connectivityManager.getActiveNetworkInfo();

        if (connectivityManagerActiveNetworkInfo != null) {
          activeNetworkInfo = connectivityManagerActiveNetworkInfo.getType();
          // The ordinal of NetworkInfo.DetailedState is stored as an int.
          activeNetwork = connectivityManagerActiveNetworkInfo.getDetailedState().ordinal();
        } else {
          activeNetworkInfo = -1;
        }

        networkIsMetered = connectivityManager.isActiveNetworkMetered();
      }

      return new NetworkSnapshot(carrierName, activeNetworkInfo,
          cellularNetworkType, phoneType, networkIsMetered, activeNetwork);
    });
  }

  public NetworkInfoProvider(ListeningExecutor taskExecutor, Context context) {
    this.taskExecutor = taskExecutor;
    this.context = context;
  }
}
