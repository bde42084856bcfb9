/*
 * Single-method interface through which implementers accept Application activity lifecycle
 * callbacks to register.
 */
package app.ads.internal;

import android.app.Application;

public interface LifecycleRegistrar {
  void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
