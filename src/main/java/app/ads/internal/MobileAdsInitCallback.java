/*
 * Completion callback for an initialization future. Both outcomes mark the owner timed out and
 * record a status with the time elapsed since the owner's start time. Failure then fails the
 * owner's init future, and success hands the result string to a CallbackTask on the owner's
 * executor.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback
  implements FutureCallback
{
  public final MobileAdsInitializer owner;
  
  public MobileAdsInitCallback(MobileAdsInitializer owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onFailure(Throwable error)
  {
    synchronized (this)
    {
      MobileAdsInitializer.setTimedOut(owner, true);
      // Elapsed time is now minus the start time, cast to int; a start of 1000 and a now of 1250
      // record 250. The status is false, with the message "Internal Error.".
      MobileAdsInitializer.setStatus(owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int)(ServiceLocator.getRequestFactory().elapsedRealtime() - MobileAdsInitializer.getStartTime(owner)));
      MobileAdsInitializer.getInitFuture(owner).setException(new Exception());
      return;
    }
  }
  
  @Override
  public final void onSuccess(@Nullable Object result)
  {
    String value = (String)result;
    synchronized (this)
    {
      MobileAdsInitializer.setTimedOut(owner, true);
      MobileAdsInitializer.setStatus(owner, "com.google.android.gms.ads.MobileAds", true, "", (int)(ServiceLocator.getRequestFactory().elapsedRealtime() - MobileAdsInitializer.getStartTime(owner)));
      // The String result moves on through the owner's executor, outside this synchronized block.
      MobileAdsInitializer.getExecutor(owner).execute(new CallbackTask(this, value));
      return;
    }
  }
}
