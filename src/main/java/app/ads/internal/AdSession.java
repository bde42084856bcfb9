/*
 * Abstract ad session whose factory createSession returns an AdSession2 built from the partner and
 * context, but only after AdsInitializer reports that initialization has happened.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class AdSession
{
  public static AdSession createSession(AdPartner partner, SessionContext context)
  {
    // Calling before initialization throws IllegalStateException rather than returning a session.
    if (AdsInitializer.isInitialized()) {
      return new AdSession2(partner, context);
    }
    throw new IllegalStateException("Method called before OM SDK activation");
  }
  
  public abstract void addFriendlyObstruction(View view, ObstructionPurpose purpose, @Nullable String reason);
  
  public abstract void finish();
  
  public abstract void registerAdView(View view);
  
  public abstract void start();
  
  @Deprecated
  public abstract void unregisterAdView(View view);
}
