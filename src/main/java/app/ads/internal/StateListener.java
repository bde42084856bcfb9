/*
 * Lifecycle listener for a full-screen overlay. It tells the broadcaster to stop playback when the
 * overlay is shown, and to resume it on an orientation request, which also marks the listener
 * done.
 */
package app.ads.internal;

import app.ads.overlay.OverlayLifecycleListener;

import java.util.concurrent.atomic.AtomicBoolean;

/** 全屏广告生命周期监听类 */
public final class StateListener implements OverlayLifecycleListener {
  /** 当前广告事件启动控制器 */
  private final OverlayEventBroadcaster callback;

  private final AtomicBoolean done = new AtomicBoolean(false);

  public StateListener(OverlayEventBroadcaster adPlayerListener) {
    callback = adPlayerListener;
  }

  public final boolean isDone() {
    return done.get();
  }

  @Override
  public final void onBackPressed() {}

  @Override
  public final void onDestroyed() {}

  @Override
  public final void onHide() {}

  @Override
  public final void onShow() {
    callback.notifyPlaybackStop();
  }

  @Override
  public final void onRequestedOrientation(int orientation) {
    // The flag is set before resuming and is never cleared, so isDone stays true afterwards.
    done.set(true);
    callback.notifyPlaybackResume();
  }
}
