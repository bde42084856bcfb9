/*
 * Adapts a lifecycle registrar so that, when handed a set of lifecycle callbacks, it reports the
 * held activity to them as destroyed.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyer implements LifecycleRegistrar {
   public final Activity activity;

   @Override
   public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityDestroyed(this.activity);
   }

   public ActivityDestroyer(ActivityLifecycleDispatcher dispatcher, Activity activity) {
      this.activity = activity;
   }
}
