package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * The interface AdConfigHolder
 *
 */
public interface AdConfigHolder {

  /**
   * Get the configuration
   *
   * @return The configuration
   */
  zzbbq getConfig();

}
