/*
 * Targets API 26 and reports whether mobile data is enabled, as a FieldTypes value.
 */
package ads.compat;

import app.ads.internal.FieldTypes;
import ads.client.api.loader.ServiceLocator;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

@TargetApi(26)
public class TelephonyDataCompat extends MultiWindowDetector {

  @Override
  public final FieldTypes isMobileDataEnabled(Context context, TelephonyManager tm) {
    ServiceLocator.getConfigReader();
    // Without ACCESS_NETWORK_STATE the result is ENUM_FALSE, so a false result can also mean the
    // permission is missing.
    if (!AdUtil.checkPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
      return FieldTypes.ENUM_FALSE;
    }
    return tm.isDataEnabled() ? FieldTypes.ENUM_TRUE : FieldTypes.ENUM_FALSE;
  }
}
