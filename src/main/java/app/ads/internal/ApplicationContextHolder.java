/*
 * Process-wide singleton that keeps the application Context derived from whatever Context is
 * passed to setContext. Storing the application context rather than the caller's Context keeps the
 * static field from holding a shorter-lived component such as an Activity. Passing null clears it,
 * and getContext returns null until a context is set.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public final class ApplicationContextHolder {
   @SuppressLint({"StaticFieldLeak"})
   private static final ApplicationContextHolder INSTANCE = new ApplicationContextHolder();
   private Context appContext;

   private ApplicationContextHolder() {
   }

   public static ApplicationContextHolder getInstance() {
      return INSTANCE;
   }

   public final void setContext(Context context) {
      if(context != null) {
         Context appContext = context.getApplicationContext();
         this.appContext = appContext;
      }
      else {
         this.appContext = null;
      }
   }

   public final Context getContext() {
      return this.appContext;
   }
}
