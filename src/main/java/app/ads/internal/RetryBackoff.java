/*
 * Counts retries and doubles the delay on each one, starting from 2500 ms.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzal;

public final class RetryBackoff {
   private int delayMillis = 2500;
   private int attemptCount;
   
   public final void retry(zzal error) throws zzal {
      int attempts = this.attemptCount + 1;
      this.attemptCount = attempts;
      int delay = this.delayMillis;
      // Adds the delay to itself: 2500 becomes 5000, then 10000.
      this.delayMillis = delay + (int)((float)delay);
      // The first retry returns normally; the second and any later one throw the given error.
      if (attempts > 1) {
         throw error;
      }
   }
   
   public final int getDelayMillis() {
      return this.delayMillis;
   }
   
   public final int getAttemptCount() {
      return this.attemptCount;
   }
}
