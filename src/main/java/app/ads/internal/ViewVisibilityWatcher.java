package app.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import ads.compat.RateLimiter;
import app.util.core.Marked;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Component responsible for monitoring the visibility of a {@link View} on screen. */
@TargetApi(14)
public final class ViewVisibilityWatcher implements View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
    Application.ActivityLifecycleCallbacks {
  /**
   * Read once when the class loads and shared by all watchers; resetDebounce restores this value
   * after setDebounceMs.
   */
  private static final long pollIntervalMs =
      ConfigManager.getInstance().get(SignalKeyConstants.POLL_INTERVAL_MS);

  private final Context appContext;
  private final WindowManager windowManager;
  private final PowerManager powerManager;
  private final KeyguardManager keyguardManager;
  private final DisplayMetrics displayMetrics;

  private WeakReference<ViewTreeObserver> observerRef;
  private final Rect screenRect;
  private final RateLimiter debouncer = new RateLimiter(pollIntervalMs);
  private boolean wasVisible = false;
  /**
   * -1 means no override; otherwise View.VISIBLE or View.INVISIBLE from activity callbacks. Attach
   * and detach reset it to -1.
   */
  private int activityVisibilityOverride = -1;
  private Application application;
  private ActivityLifecycleDispatcher lifecycleCallbacks;

  /**
   * A set, so adding the same listener twice notifies it once.
   */
  private final HashSet<EventListener2> listeners = new HashSet<>();

  public WeakReference<View> viewRef;

  /**
   * Set on registration and reset to null on unregister, so repeated attaches register only one
   * receiver.
   */
  @Marked @Nullable public BroadcastReceiver screenReceiver;

  public ViewVisibilityWatcher(Context context, View view) {
    Context appContext = context.getApplicationContext();
    this.appContext = appContext;
    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    this.powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
    this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    // Lifecycle tracking needs an Application; with any other application context the activity
    // override stays -1.
    if (appContext instanceof Application) {
      this.application = (Application) appContext;
      this.lifecycleCallbacks = new ActivityLifecycleDispatcher(application, this);
    }

    this.displayMetrics = context.getResources().getDisplayMetrics();
    screenRect = new Rect();
    // Screen size is taken once, in pixels; later rotation or resizing is not reflected.
    screenRect.right = windowManager.getDefaultDisplay().getWidth();
    screenRect.bottom = windowManager.getDefaultDisplay().getHeight();

    // Cancel the previous View's subscriptions.
    View previousView = viewRef != null ? viewRef.get() : null;
    if (previousView != null) {
      previousView.removeOnAttachStateChangeListener(/* listener= */this);
      unregisterViewListeners(previousView);
    }

    viewRef = new WeakReference<View>(view);
    if (view != null) {
      // An unattached view gets its listeners later, from onViewAttachedToWindow.
      if (ServiceLocator.getPlatformSupport().isViewAttached(view)) {
        registerViewListeners(view);
      }
      // This listener stays for the watcher's lifetime and re-registers the others on every
      // attach.
      view.addOnAttachStateChangeListener(/* listener= */this);
    }
  }

  /**
   * Updates the activity visibility if the target view shares the activity window's root view.
   *
   * @param activity the new source activity in lifecycle callbacks.
   * @param visibility the activity's new visibility. Only {@link View#VISIBLE} and {@link
   *     View#INVISIBLE} are supported.
   */
  private void updateActivityVisibility(Activity activity, int visibility) {
    if (viewRef == null) {
      return;
    }
    Window window = activity.getWindow();
    if (window == null) {
      return;
    }
    // peekDecorView does not create the decor view, so an activity without one yet is ignored.
    View rootView = window.peekDecorView();
    View parentView = viewRef.get();
    // Only an activity whose window holds the watched view may change the override.
    if (parentView != null && rootView != null && parentView.getRootView() == rootView.getRootView()) {
      activityVisibilityOverride = visibility;
    }
  }

  /**
   * Instructs the watcher to obtain and dispatch an updated state to the listeners.
   *
   * @param watcher the watcher to refresh.
   * @param event the event triggering a polling.
   */
  public static void refreshInstance(ViewVisibilityWatcher watcher, int event) {
    watcher.dispatchVisibilityState(3);
  }

  /** Posts the {@link #refreshInstance} to the main thread and executes later. */
  private void postRefresh() {
    AdUtil.mainHandler.post(() -> refreshInstance(this, 3));
  }

  /**
   * Computes the current visibility state and passes it to all listeners.
   *
   * @param event 1 for scroll changes, 2 for global layout changes, 3 for any other trigger.
   */
  private void dispatchVisibilityState(int event) {
    // No work without listeners; addListener dispatches right after adding, so a new listener
    // still gets the current state.
    if (listeners.size() == 0) {
      return;
    }

    if (viewRef == null) {
      return;
    }

    View currentView = viewRef.get();
    Rect nativeViewBounds = new Rect();
    Rect adViewBounds = new Rect();
    Rect adViewGlobalVisibleRect = new Rect();
    Rect adViewHitRect = new Rect();
    boolean adViewHitRectValid = false;
    boolean adViewGlobalVisible = false;
    int[] location = new int[2];
    int[] locationInWindow;
    // A cleared reference leaves every rect empty and both flags false.
    if (currentView != null) {
      adViewGlobalVisible = currentView.getGlobalVisibleRect(adViewBounds);
      adViewHitRectValid = currentView.getLocalVisibleRect(adViewGlobalVisibleRect);
      currentView.getHitRect(adViewHitRect);
      locationInWindow = new int[2];
      // If either lookup throws, location keeps {0, 0} and the bounds start at the screen origin.
      try {
        currentView.getLocationOnScreen(location);
        currentView.getLocationInWindow(locationInWindow);
      } catch (Exception e) {
        Logger3.error("Failure getting view location.", e);
      }
      nativeViewBounds.left = location[0];
      nativeViewBounds.top = location[1];
      // Pixel bounds: location (100, 400) with a 320x50 view gives (100, 400, 420, 450); converted
      // to dp below.
      nativeViewBounds.right = nativeViewBounds.left + currentView.getWidth();
      nativeViewBounds.bottom = nativeViewBounds.top + currentView.getHeight();
    }

    List<Rect> parentScrollViewRects = getParentScrollViewRects(currentView);

    // An activity lifecycle override takes precedence over the view's window visibility.
    int windowVisibility =
        activityVisibilityOverride != -1
            ? activityVisibilityOverride
            : currentView != null ? currentView.getWindowVisibility() : View.GONE;

    boolean fullyVisible;
    if (currentView != null) {
      // A view is *fully* in view only if *all* of the following conditions are true:
      //   * AdUtil.isViewVisible reports it visible for the current power and keyguard state
      //   * globalVisibleRect returns true
      //   * localVisibleRect returns true
      //   * The window visibility is View#VISIBLE
      ServiceLocator.getConfigReader();
      fullyVisible =
          AdUtil.isViewVisible(currentView, powerManager, keyguardManager)
              && adViewGlobalVisible
              && adViewHitRectValid
              && windowVisibility == View.VISIBLE;
    } else {
      // If the View is not set, it is *not* visible.
      fullyVisible = false;
    }

    // Scroll events inside the debounce interval are dropped unless visibility flipped; layout and
    // other triggers are never filtered here.
    if (event == 1
        && !debouncer.tryAcquire()
        && fullyVisible == wasVisible) {
      // Filter out scroll events with no state changes.
      return;
    }
    // This filter applies even after the interval expires.
    if (!fullyVisible
        && !wasVisible
        && event == 1) {
      // Filter out scroll events while the view stays not visible.
      return;
    }

    // The snapshot reports the view's raw window visibility, not the activity override used for
    // fullyVisible.
    ViewabilityState viewInfo = new ViewabilityState(
        ServiceLocator.getRequestFactory().elapsedRealtime(),
        powerManager.isScreenOn(),
        currentView != null && ServiceLocator.getPlatformSupport().isViewAttached(currentView),
        currentView != null ? currentView.getWindowVisibility() : View.GONE,
        toDpRect(screenRect),
        toDpRect(nativeViewBounds),
        toDpRect(adViewBounds),
        adViewGlobalVisible,
        toDpRect(adViewGlobalVisibleRect),
        adViewHitRectValid,
        toDpRect(adViewHitRect),
        displayMetrics.density,
        fullyVisible,
        parentScrollViewRects);
    for (EventListener2 listener : listeners) {
      listener.onResult(viewInfo);
    }
    // Updated only after a dispatch; filtered events keep the previous state for the next
    // comparison.
    wasVisible = fullyVisible;
  }

  /**
   * Collects dp visible rects of scrollable ancestors, nearest first, until the parent is no
   * longer a View. Empty when disabled by config, without a view, or on any exception, which
   * discards a partial list.
   */
  private List<Rect> getParentScrollViewRects(@Nullable View currentView) {
    boolean enabledByConfig =
        ConfigManager.getInstance()
            .get(SignalKeyConstants.PARENT_SCROLL_RECTS_ENABLED);
    if (!enabledByConfig) {
      return Collections.emptyList();
    }
    if (currentView == null) {
      return Collections.emptyList();
    }
    List<Rect> list;
    try {
      list = new ArrayList<>();
      ViewParent current = currentView.getParent();
      while (current instanceof View) {
        View parentView = (View) current;
        Rect parentVisRect = new Rect();
        if (parentView.isScrollContainer()) {
          if (parentView.getGlobalVisibleRect(parentVisRect)) {
            list.add(toDpRect(parentVisRect));
          }
        }
        current = current.getParent();
      }
    } catch (Exception e) {
      ServiceLocator.getDateFormatter().reportException(e, "PositionWatcher.getParentScrollViewRects");
      list = Collections.emptyList();
    }
    return list;
  }

  /**
   * Converts a single value for pixel to DP.
   *
   * @param px the value in pixel.
   * @return the value in DP.
   */
  private int pxToDp(int px) {
    // Truncates toward zero: 301 px at density 2.0 gives 150 dp.
    return (int) (px / displayMetrics.density);
  }

  /**
   * Registers listeners on the {@link View} to monitor for changes (e.g. scroll, screen on/off,
   * detached) affecting visibility.
   *
   * @param view the view to register on.
   */
  private void registerViewListeners(View view) {
    ViewTreeObserver newObserver = view.getViewTreeObserver();
    if (newObserver.isAlive()) {
      // A view's observer can be replaced, so the registered one is kept for unregistering.
      observerRef = new WeakReference<>(newObserver);
      newObserver.addOnScrollChangedListener(/* listener= */this);
      newObserver.addOnGlobalLayoutListener(/* listener= */this);
    }

    // Registered once on the application context and kept across reattaches until
    // unregisterViewListeners.
    if (screenReceiver == null) {
      IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_SCREEN_ON);
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_USER_PRESENT);
      screenReceiver = new OwnerReceiver(/* watcher= */this);
      ServiceLocator.getLocaleProvider().registerReceiver(appContext, screenReceiver, filter);
    }

    // Finally register an internal listener to watch at activity visibility state changes.
    if (application != null) {
      try {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
      } catch (Exception e) {
        Logger3.error("Error registering activity lifecycle callbacks.", e);
      }
    }
  }

  /**
   * Unregisters listeners previously registered by this class.
   *
   * @param view the view from which to unregister previously registered listeners.
   */
  private void unregisterViewListeners(View view) {
    // Both the stored observer and the view's current one are cleared, since they can differ;
    // separate try blocks keep one failure from skipping the rest.
    try {
      if (observerRef != null) {
        ViewTreeObserver observer = observerRef.get();
        if (observer != null && observer.isAlive()) {
          observer.removeOnScrollChangedListener(/* listener= */this);
          observer.removeGlobalOnLayoutListener(/* listener= */this);
        }
        observerRef = null;
      }
    } catch (Exception e) {
      Logger3.error("Error while unregistering listeners from the last ViewTreeObserver.", e);
    }

    try {
      ViewTreeObserver iObserver = view.getViewTreeObserver();
      if (iObserver.isAlive()) {
        iObserver.removeOnScrollChangedListener(/* listener= */this);
        iObserver.removeGlobalOnLayoutListener(/* listener= */this);
      }
    } catch (Exception e) {
      Logger3.error("Error while unregistering listeners from the ViewTreeObserver.", e);
    }

    if (screenReceiver != null) {
      try {
        ServiceLocator.getLocaleProvider().unregisterReceiver(appContext, screenReceiver);
      } catch (IllegalStateException e) {
        Logger3.error("Failed trying to unregister the receiver", e);
      } catch (Exception e) {
        ServiceLocator.getDateFormatter()
            .reportException(e, "ActiveViewUnit.stopScreenStatusMonitoring");
      }
      // Cleared even if unregistering failed, so the next attach registers a fresh receiver.
      screenReceiver = null;
    }

    // We no longer care about activity visibility state changes.
    if (application != null) {
      try {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      } catch (Exception e) {
        Logger3.error("Error registering activity lifecycle callbacks.", e);
      }
    }
  }

  /**
   * Adds a listener to be notified of changes to the watched view and dispatches the current
   * state.
   *
   * @param eventListener the listener to notify.
   */
  public final void addListener(EventListener2 eventListener) {
    listeners.add(eventListener);
    // Every listener receives this dispatch, not only the new one.
    dispatchVisibilityState(3);
  }

  /**
   * Removes the given listener.
   *
   * @param eventListener the listener to remove.
   */
  public final void removeListener(EventListener2 eventListener) {
    // No dispatch on removal; an empty set stops all computation.
    listeners.remove(eventListener);
  }

  /**
   * Converts a {@link Rect} value in pixels to DP.
   *
   * @param rectPx the {@link Rect} in pixels to convert.
   * @return the {@link Rect} in DP.
   */
  public final Rect toDpRect(Rect rectPx) {
    // Each edge converts separately: (201, 99, 641, 1281) px at density 2.0 gives (100, 49, 320,
    // 640) dp.
    return new Rect(
        pxToDp(rectPx.left),
        pxToDp(rectPx.top),
        pxToDp(rectPx.right),
        pxToDp(rectPx.bottom));
  }

  /**
   * Sets a new interval in ms used to throttle scroll events that don't change the visibility.
   *
   * @param ms the throttling interval.
   */
  public final void setDebounceMs(long ms) {
    // Affects only scroll filtering; other triggers are never throttled.
    debouncer.setIntervalMillis(ms);
  }

  /**
   * Resets the throttling interval to the value of {@link SignalKeyConstants#POLL_INTERVAL_MS}.
   */
  public final void resetDebounce() {
    debouncer.setIntervalMillis(pollIntervalMs);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Dispatches now and again from the main-thread queue, so a state that settles after this
    // callback is also reported.
    updateActivityVisibility(activity, View.VISIBLE);
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // Paused is the only callback that sets INVISIBLE; stopped and destroyed leave the override
    // unchanged.
    updateActivityVisibility(activity, View.INVISIBLE);
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    updateActivityVisibility(activity, View.VISIBLE);
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    updateActivityVisibility(activity, View.VISIBLE);
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    dispatchVisibilityState(3);
    postRefresh();
  }

  @Override
  public final void onGlobalLayout() {
    dispatchVisibilityState(2);
    postRefresh();
  }

  @Override
  public final void onScrollChanged() {
    // Scrolls post no follow-up refresh; they rely on the debounce filter.
    dispatchVisibilityState(1);
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    // Window visibility takes over again from any activity override.
    activityVisibilityOverride = -1;
    registerViewListeners(view);
    dispatchVisibilityState(3);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    activityVisibilityOverride = -1;
    // Reports before listeners are removed; the posted refresh still runs afterwards, as dispatch
    // needs only listeners and viewRef.
    dispatchVisibilityState(3);
    postRefresh();
    unregisterViewListeners(view);
  }
}
