/*
 * Targets API 24 and decides whether an activity should be recreated on a configuration change, by
 * judging whether it runs in split screen. Two config flags steer the decision: one turns the
 * check off entirely, and the other chooses between the platform's isInMultiWindowMode and a
 * measurement path. The measurement path compares the real display size with the new
 * configuration's screen size in pixels, allowing a tolerance scaled by screen density.
 */
package ads.compat;

import app.ads.internal.AdUtils;
import app.ads.internal.ConfigManager;
import app.ads.internal.SignalKeyConstants;
import app.ads.internal.SharedServices;
import ads.client.api.loader.ServiceLocator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.VisibleForTesting;

@TargetApi(24)
public class MultiWindowDetector extends LegacyWebCompat {

  /**
   * The bound is inclusive and symmetric: 1000 against 1003 with tolerance 3 passes, while 1000
   * against 1004 fails.
   */
  @VisibleForTesting
  public static final boolean isWithinTolerance(int configDimen, int actualDimen, int tolerance) {
    return Math.abs(configDimen - actualDimen) <= tolerance;
  }

  @Override
  public final boolean shouldRecreateOnConfigChange(Activity activity, Configuration newConfig) {
    if (!ConfigManager.getInstance().get(SignalKeyConstants.multiWindowEnabledKey)) {
      return false;
    }

    boolean inSplitScreen = false;
    if (ConfigManager.getInstance().get(SignalKeyConstants.multiWindowFallbackKey)) {
      inSplitScreen = activity.isInMultiWindowMode();
    } else {
      SharedServices.getClientInfo();
      final int newHeight =
          AdUtils.dpToPxFromContext(activity, newConfig.screenHeightDp);
      final int newWidth =
          AdUtils.dpToPxFromContext(activity, newConfig.screenWidthDp);
      final WindowManager windowManager =
          (WindowManager) activity.getApplicationContext()
              .getSystemService(Context.WINDOW_SERVICE);
      ServiceLocator.getConfigReader();
      final DisplayMetrics realDisplayMetrics = AdUtil.getDisplayMetrics(windowManager);
      // The status bar height is added to the configuration height before the height comparison;
      // when the platform dimen is not found, the id is 0 and the added height stays 0.
      int statusBarHeight = 0;
      final int resourceId =
          activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
      if (resourceId > 0) {
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
      }
      // The density is rounded up to a whole factor before scaling the configured tolerance. For
      // example, density 2.625 plus 0.5 rounds to 3, so a configured tolerance of 4 allows a
      // difference of 12 pixels.
      final int tolerance =
          (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5)
              * ConfigManager.getInstance().get(SignalKeyConstants.toleranceKey);
      // A real display that differs from the reported configuration means a split screen.
      inSplitScreen =
          !isWithinTolerance(
              realDisplayMetrics.heightPixels, newHeight + statusBarHeight, tolerance)
              || !isWithinTolerance(realDisplayMetrics.widthPixels, newWidth, tolerance);
    }
    return inSplitScreen;
  }
}
