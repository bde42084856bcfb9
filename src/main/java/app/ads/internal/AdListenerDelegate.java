/*
 * Forwards ad events to up to five optional listeners, one per implemented interface, and drops
 * any event whose listener is null. The static bindListeners installs all five at once through the
 * private setDelegates. Every forwarding method and setDelegates are synchronized on the same
 * instance, so a swap of listeners never interleaves with a dispatch. All four overlay lifecycle
 * events (show, hide, back press, destroy) and orientation requests go to the single
 * fullScreenListener.
 */
package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayCallback;
import app.ads.overlay.OverlayLifecycleListener;

/** Controls access to an AdListener object. */
public final class AdListenerDelegate
    implements ClickListener, ConnectionState, OverlayLifecycleListener, StringEventListener,
        OverlayCallback {

  /**
   * Receives onAdClicked; while null, clicks are dropped.
   */
  @Nullable private ClickListener listener;
  @Nullable private ConnectionState appEventListener;
  @Nullable private OverlayLifecycleListener fullScreenListener;
  /**
   * Despite its name, this listener receives onCustomEvent calls.
   */
  @Nullable private StringEventListener rewardListener;
  @Nullable private OverlayCallback videoListener;

  /** Sets the listeners that the delegate forwards to. */
  public static void bindListeners(
      AdListenerDelegate wrapper,
      @Nullable ClickListener incomplete,
      @Nullable ConnectionState ael,
      @Nullable OverlayLifecycleListener fsl,
      @Nullable StringEventListener rewardListener,
      @Nullable OverlayCallback vl) {
    // Each call replaces all five listeners; passing null for one silences that group of events
    // until the next bind.
    wrapper.setDelegates(incomplete, ael, fsl, rewardListener, vl);
  }

  @Override
  public final synchronized void onOverlayEvent() {
    if (videoListener != null) {
      videoListener.onOverlayEvent();
    }
  }

  @Override
  public final synchronized void onAppEvent(String name, Bundle extras) {
    if (appEventListener != null) {
      appEventListener.onAppEvent(name, extras);
    }
  }

  @Override
  public final synchronized void onCustomEvent(String name, @Nullable String info) {
    if (rewardListener != null) {
      rewardListener.onCustomEvent(name, info);
    }
  }

  @Override
  public final synchronized void onShow() {
    if (fullScreenListener != null) {
      fullScreenListener.onShow();
    }
  }

  @Override
  public final synchronized void onHide() {
    if (fullScreenListener != null) {
      fullScreenListener.onHide();
    }
  }

  @Override
  public final synchronized void onBackPressed() {
    if (fullScreenListener != null) {
      fullScreenListener.onBackPressed();
    }
  }

  @Override
  public final synchronized void onDestroyed() {
    if (fullScreenListener != null) {
      fullScreenListener.onDestroyed();
    }
  }

  @Override
  public final synchronized void onRequestedOrientation(int aoValue) {
    if (fullScreenListener != null) {
      fullScreenListener.onRequestedOrientation(aoValue);
    }
  }

  @Override
  public final synchronized void onAdClicked() {
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  private final synchronized void setDelegates(
      @Nullable ClickListener incomplete,
      @Nullable ConnectionState ael,
      @Nullable OverlayLifecycleListener fsl,
      @Nullable StringEventListener rewardListener,
      @Nullable OverlayCallback vl) {
    this.listener = incomplete;
    this.appEventListener = ael;
    this.fullScreenListener = fsl;
    this.rewardListener = rewardListener;
    this.videoListener = vl;
  }

  private AdListenerDelegate() {}

  /**
   * The token is not stored; it only selects this constructor.
   */
  public AdListenerDelegate(ConstructorMarker token) {}
}
