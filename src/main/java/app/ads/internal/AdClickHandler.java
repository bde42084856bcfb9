/*
 * Gates ad callbacks on a one-time view-ready event. The first onViewReady call atomically sets
 * clicked, pauses the signal source and hands the view to the logger, and later calls return at
 * once. onShown forwards to the click broadcaster, and onClosed notifies the lifecycle notifier
 * and then the signal notifier. Both do nothing until clicked is true, so callbacks that arrive
 * before a view is ready are dropped, not queued.
 */
package app.ads.internal;

import android.view.View;

import ads.client.api.loader.ViewObserver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdClickHandler implements ViewObserver {

  /**
   * Public and shared across threads; it only ever moves from false to true, in onViewReady.
   */
  public final AtomicBoolean clicked;
  private final ClickListenerBroadcaster clickBroadcaster;
  private final LifecycleNotifier lifecycleNotifier;
  private final SignalNotifier signalNotifier;
  private final Logger2 logger;
  private final ActiveViewTracker3 signalSource;

  public AdClickHandler(
          ClickListenerBroadcaster clickBroadcaster,
          LifecycleNotifier lifecycleNotifier,
          SignalNotifier signalNotifier,
          Logger2 logger,
          ActiveViewTracker3 signalSource) {
    clicked = new AtomicBoolean(false);
    this.clickBroadcaster = clickBroadcaster;
    this.lifecycleNotifier = lifecycleNotifier;
    this.signalNotifier = signalNotifier;
    this.logger = logger;
    this.signalSource = signalSource;
  }

  // ViewObserver
  @Override
  public final void onViewReady(View view) {
    synchronized (this) {
      if (clicked.compareAndSet(false, true)) {
        // The tracker's attach-once start (chosen: the only ActiveViewTracker3 member that starts it).
        signalSource.pause();
        logger.trackView(view);
      } else {
        return;
      }
    }

  }

  // ViewObserver
  @Override
  public final void onShown() {
    if (clicked.get()) {
      clickBroadcaster.onAdClicked();
    }
  }

  // ViewObserver
  @Override
  public final void onClosed() {
    if (clicked.get()) {
      lifecycleNotifier.notifyOnce();
      signalNotifier.notifyListeners();
    }
  }

}
