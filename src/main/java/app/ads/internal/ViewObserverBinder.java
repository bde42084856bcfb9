package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so a binder that outlives its view does not keep it from being
 * garbage-collected.
 */
public abstract class ViewObserverBinder {

  private final WeakReference<View> viewRef;

  public ViewObserverBinder(View view) {
    viewRef = new WeakReference<>(view);
  }

  /**
   * Register listener with the view's observer.
   *
   * <p>It is a no-op if the viewTreeObserver is not alive.
   */
  public final void addListener() {
    // Subclasses are never called with a dead observer; the call silently does nothing instead.
    ViewTreeObserver observer = getAliveObserver();
    if (observer != null) {
      registerListener(observer);
    }
  }

  /**
   * Unregister listener with the view's observer.
   *
   * <p>It is a no-op if the viewTreeObserver is not alive.
   */
  public final void removeListener() {
    ViewTreeObserver observer = getAliveObserver();
    if (observer != null) {
      unregisterListener(observer);
    }
  }

  /** Register a view listener through the given observer. */
  public abstract void registerListener(ViewTreeObserver viewTreeObserver);

  /** Unregister a view listener through the given observer. */
  public abstract void unregisterListener(ViewTreeObserver viewTreeObserver);

  /**
   * Returns null when the view was collected or its observer is no longer alive. A
   * ViewTreeObserver that is not alive throws on listener calls, so it must not be used.
   */
  public final ViewTreeObserver getAliveObserver() {
    View view = viewRef.get();
    if (view == null) {
      return null;
    }
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    return (viewTreeObserver == null || !viewTreeObserver.isAlive()) ? null : viewTreeObserver;
  }
}
