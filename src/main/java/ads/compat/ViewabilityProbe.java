/*
 * Level-specific overrides: available space on the data partition in kilobytes, a view attachment
 * test extended with a window-id check, and a fixed compatibility level.
 */
package ads.compat;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

/**
 * Compatibility helper for API level 18
 *
 */
@TargetApi(18)
public class ViewabilityProbe extends WebViewSettingsCompat {

  /**
   * @return Count of available kilobytes of storage
   */
  @Override
  public final long getUnsupportedValue() {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
    // Integer division truncates, so 2047 available bytes report 1.
    return statFs.getAvailableBytes() / 1024;
  }

  @Override
  public boolean isViewAttached(View view) {
    return super.isViewAttached(view) || view.getWindowId() != null;
  }

  @Override
  public final int getCompatLevel() {
    return 14;
  }
}
