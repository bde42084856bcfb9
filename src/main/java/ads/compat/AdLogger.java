/*
 * Logging helpers built on Logger3. Verbose messages go to the Android log under the "Ads" tag,
 * but only when isLoggingEnabled passes. The log method always forwards to Logger3.error.
 */
package ads.compat;

import app.ads.internal.Logger3;
import app.ads.internal.LogFlags;

import android.util.Log;

public final class AdLogger extends Logger3 {

   public static final void logVerbose(String message) {
      if (isLoggingEnabled()) {
         Log.v("Ads", message);
      }

   }

   public static final boolean isLoggingEnabled() {
      // Both conditions must hold: Logger3 must accept level 2, and the VERBOSE_ENABLED flag must
      // be true. The flag is read again on every call.
      return Logger3.isLoggable(2) && LogFlags.VERBOSE_ENABLED.get().booleanValue();
   }

   public static final void logVerboseError(String message, Throwable throwable) {
      if (isLoggingEnabled()) {
         Log.v("Ads", message, throwable);
      }

   }

   /** The view-state JSON helpers' (AdViewUtils) error log: logged as an error with its cause. */
   public static final void log(String message, Throwable throwable) {
      Logger3.error(message, throwable);
   }

}
