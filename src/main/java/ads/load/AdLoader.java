/*
 * Declares the abstract ad that subclasses load and show, plus two static entry points that start
 * a load. Each entry point checks its four arguments, then builds a new AdWrapper from the context
 * and ad unit ID and passes it the request's delegate and the callback. Results therefore reach
 * the caller only through that callback. The abstract getters and setters expose the listeners,
 * extras and options that a subclass holds.
 */
package ads.load;

import app.ads.internal.AdWrapper;
import ads.client.api.AdListener2;
import ads.client.api.AdRequest;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.client.api.RewardListener;
import ads.manager.request.AdManagerRequest;
import ads.request2.Callback;
import ads.request2.AdFormat;
import app.client.events.Preconditions3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * An ad that can be loaded and shown.
 */

public abstract class AdLoader {
  public static void loadAd(
      @RecentlyNonNull Context context,
      @RecentlyNonNull String adUnitId,
      @RecentlyNonNull AdManagerRequest request,
      @RecentlyNonNull AdLoadCallback loadCallback) {
    // Each argument is checked, with its own message, before any AdWrapper is created.
    Preconditions3.checkNotNull(context, "Context cannot be null.");
    Preconditions3.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Preconditions3.checkNotNull(request, "AdManagerAdRequest cannot be null.");
    Preconditions3.checkNotNull(loadCallback, "LoadCallback cannot be null.");
    // A fresh wrapper is made on every call, so this class shares no load state between calls.
    new AdWrapper(context, adUnitId)
        .loadAd(request.getDelegate(), loadCallback);
  }

  /**
   * Takes the same steps as loadAd, but for a plain AdRequest instead of an AdManagerRequest; only
   * the request type and its check message differ.
   */
  public static void loadAdWithRequest(
      @RecentlyNonNull Context context,
      @RecentlyNonNull String adUnitId,
      @RecentlyNonNull AdRequest request,
      @RecentlyNonNull AdLoadCallback loadCallback) {
    Preconditions3.checkNotNull(context, "Context cannot be null.");
    Preconditions3.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Preconditions3.checkNotNull(request, "AdRequest cannot be null.");
    Preconditions3.checkNotNull(loadCallback, "LoadCallback cannot be null.");
    new AdWrapper(context, adUnitId)
        .loadAd(request.getDelegate(), loadCallback);
  }

  /** Gets the ad extras bundle. */
  @NonNull
  public abstract Bundle getExtras();

  /** Gets the AdUnitId for this AdLoader. */
  @NonNull
  public abstract String getAdUnitId();

  /**
   * Typed AdListener2, the same type that setResponseInfo accepts.
   */
  @RecentlyNullable
  public abstract AdListener2 getResponseInfo();

  @RecentlyNullable
  public abstract Callback getOnPaidEventListener();

  /**
   * Non-null by annotation, unlike the nullable listener getters around it.
   */
  @NonNull
  public abstract ResponseInfo2 getVideoController();

  /** Gets the app event listener for this AdLoader. */
  @RecentlyNullable
  public abstract InitializationCallback getAppEventListener();

  /**
   * Returns AdFormat, while setFullScreenCallback takes a different request-options type.
   */
  @NonNull
  public abstract AdFormat getFullScreenCallback();

  public abstract void setResponseInfo(@Nullable AdListener2 adListener);

  /**
   * Takes the request options (ads.request2.AdRequest), not the AdFormat type that getFullScreenCallback returns.
   */
  public abstract void setFullScreenCallback(@RecentlyNonNull ads.request2.AdRequest options);

  /** Sets the app event listener for this AdLoader. */
  public abstract void setAppEventListener(@Nullable InitializationCallback appEventListener);

  public abstract void setOnPaidEventListener(@Nullable Callback paidEventListener);

  public abstract void setImmersive(boolean immersive);

  /** Shows the ad. */
  public abstract void show(@RecentlyNonNull Activity activity,
                            @RecentlyNonNull RewardListener rewardListener);
}
