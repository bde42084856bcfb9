/*
 * Tracks whether one weakly held View can actually be seen, and since when. It listens to the
 * view's attach state, its ViewTreeObserver scroll and layout events, screen on, off and
 * user-present broadcasts through a ReceiverBridge, and activity lifecycle callbacks through an
 * ActivityLifecycleDispatcher. View and activity events call updateVisibility, which rebuilds a
 * mask of reasons the view is hidden. visibleSince then holds the elapsedRealtime at which the
 * mask became zero, or a negative code otherwise. Listeners are added when the view has a window
 * and removed on detach or when another view is set.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzfx;

import java.lang.ref.WeakReference;

public final class VisibilityTracker
    implements
    View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener,
    Application.ActivityLifecycleCallbacks {

    /**
     * Bits of the hidden-reason mask: view not VISIBLE, not shown, screen off, locked, no global
     * visible rect, no local visible rect, and window not visible. A set bit means that condition
     * keeps the view from being seen.
     */
    private static final int VISIBILITY_WINDOW_VISIBLE_SINCE = 1 << 0;
    private static final int VISIBILITY_DETACHED_SINCE = 1 << 1;
    private static final int VISIBILITY_SCREEN_OFF_SINCE  = 1 << 2;
    private static final int VISIBILITY_SCREEN_LOCKED_SINCE  = 1 << 3;
    private static final int VISIBILITY_CLIPPED_SINCE  = 1 << 4;
    private static final int VISIBILITY_CLIPPED_LOCAL_SINCE  = 1 << 5;
    private static final int VISIBILITY_ACTIVITY_NOTSTARTED_SINCE  = 1 << 6;

    /**
     * Sentinels for visibleSince: -3 means no view and -2 means a view is set but not yet
     * evaluated. Hidden states are stored as -3 minus the mask, so they are always -4 or lower.
     */
    private static final long STATE_NOTATTACHED  = -3;
    private static final long STATE_NOTVISIBLE   = -2;

    /**
     * Main-looper handler shared by all trackers, used to post a later check.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context appContext;
    private final zzfx config;
    @Nullable private final KeyguardManager keyguardManager;
    @Nullable private final PowerManager powerManager;
    private BroadcastReceiver screenReceiver;
    private WeakReference<ViewTreeObserver> observerRef;
    @Nullable private WeakReference<View> viewRef;
    /**
     * -1 matches no mask built from the seven bits, so the first updateVisibility on a live view
     * always writes visibleSince.
     */
    private byte visibilityFlags = -1;
    /**
     * -1 means no activity has reported a state; otherwise it holds VISIBLE or INVISIBLE from the
     * matching activity and overrides the view's own window visibility.
     */
    private int windowVisibility = -1;
    private long visibleSince = STATE_NOTATTACHED;
    private Application application;
    private ActivityLifecycleDispatcher lifecycleCallbacks;

    public VisibilityTracker(Context context, zzfx config) {
        // The application context is used for system services and for registering the broadcast
        // receiver.
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        this.keyguardManager = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // Lifecycle callbacks need an Application; for any other context, application stays null
        // and registration is skipped.
        if (appContext instanceof Application) {
            application = (Application) appContext;
            lifecycleCallbacks = new ActivityLifecycleDispatcher(application, this);
        }
        // Starts with a reference to null, so getView returns null and visibleSince is
        // STATE_NOTATTACHED.
        setView(null);
    }

    public final void setView(View view) {
        // The old view's listeners are removed before the swap, so its events no longer update
        // this tracker.
        View oldView = getView();
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            unregisterListeners(oldView);
        }
        viewRef = new WeakReference<>(view);
        if (view != null) {
            // Registers now if the view already has a window token or its window is not GONE;
            // otherwise onViewAttachedToWindow registers later.
            if (view.getWindowToken() != null || view.getWindowVisibility() != View.GONE) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
        }
        // Only resets the marker; the next updateVisibility computes the real value.
        visibleSince = view != null ? STATE_NOTVISIBLE : STATE_NOTATTACHED;
    }

    @Nullable
    public final View getView() {
        View view = null;
        if (viewRef != null) {
            view = viewRef.get();
        }
        return view;
    }

    public final long getVisibleSince() {
        // Once the view has been collected, any non-time value of -2 or lower is reported as -3; a
        // stored timestamp is returned unchanged.
        if (visibleSince <= STATE_NOTVISIBLE && getView() == null) {
            visibleSince = STATE_NOTATTACHED;
        }
        return visibleSince;
    }

    private void registerListeners(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer cannot take listeners, so only a live one is stored and hooked.
        if (observer.isAlive()) {
            observerRef = new WeakReference<>(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }
        // Only one receiver exists at a time; it is reused until unregisterListeners clears it.
        if (screenReceiver == null) {
            IntentFilter monitoredActions = new IntentFilter();
            monitoredActions.addAction(Intent.ACTION_SCREEN_ON);
            monitoredActions.addAction(Intent.ACTION_SCREEN_OFF);
            monitoredActions.addAction(Intent.ACTION_USER_PRESENT);
            screenReceiver = new ReceiverBridge(this);
            appContext.registerReceiver(screenReceiver, monitoredActions);
        }
        Application app = application;
        if (app != null) {
            // Failures while registering the callbacks are ignored.
            try {
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    private void unregisterListeners(View view) {
        try {
            // Listeners are removed from the observer saved at registration and then from the
            // view's current one, because a view can get a new ViewTreeObserver after being
            // attached again.
            if (observerRef != null) {
                ViewTreeObserver observer = observerRef.get();
                if (observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }
                observerRef = null;
            }
        } catch (Exception ignored) {
        }
        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(this);
                observer.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception ignored) {
        }
        // The field is cleared even if unregistering throws, so the next registerListeners creates
        // a fresh receiver.
        if (screenReceiver != null) {
            try {
                appContext.unregisterReceiver(screenReceiver);
            } catch (Exception ignored) {
            }
            screenReceiver = null;
        }
        Application app = application;
        if (app != null) {
            try {
                app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception ignored) {
            }
        }
    }

    private void scheduleCheck() {
        // Posts a ScheduledCallback so a check runs later on the main thread.
        mainHandler.post(new ScheduledCallback(this));
    }

    private void updateVisibility() {
        // Returns without changes if no reference has been set.
        if (viewRef == null) {
            return;
        }
        View view = getView();
        // If the view is gone, state returns to not attached and the mask to -1, so the next live
        // view forces visibleSince to be rewritten.
        if (view == null) {
            visibleSince = STATE_NOTATTACHED;
            visibilityFlags = -1;
            return;
        }

        int newVisibilityFlags = 0;
        if (view.getVisibility() != View.VISIBLE) {
            newVisibilityFlags |= VISIBILITY_WINDOW_VISIBLE_SINCE;
        }

        if (!view.isShown()) {
            newVisibilityFlags |= VISIBILITY_DETACHED_SINCE;
        }

        if (powerManager != null && !powerManager.isScreenOn()) {
            newVisibilityFlags |= VISIBILITY_SCREEN_OFF_SINCE;
        }

        // The lock check runs only when config.OooO00o() returns false.
        if (!config.OooO00o()) {
            // With the keyguard active, the view counts as locked unless its activity's window has
            // FLAG_SHOW_WHEN_LOCKED; if no activity is found, it also counts as locked.
            if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) {
                // Unlocked, or no keyguard: no lock hides the view.
            } else {
                Activity activity = CommonUtils.findActivity(view);
                if (activity != null) {
                    Window win = activity.getWindow();
                    WindowManager.LayoutParams params = win == null ? null : win.getAttributes();
                    if (params == null || (params.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) == 0) {
                        newVisibilityFlags |= VISIBILITY_SCREEN_LOCKED_SINCE;
                    }
                } else {
                    newVisibilityFlags |= VISIBILITY_SCREEN_LOCKED_SINCE;
                }
            }
        }

        // The rects are discarded; only the boolean results feed the mask.
        if (!view.getGlobalVisibleRect(new Rect())) {
            newVisibilityFlags |= VISIBILITY_CLIPPED_SINCE;
        }

        if (!view.getLocalVisibleRect(new Rect())) {
            newVisibilityFlags |= VISIBILITY_CLIPPED_LOCAL_SINCE;
        }

        int viewWindowVisibility = view.getWindowVisibility();
        // A state reported by a matching activity wins over the view's own window visibility.
        int currentVisibility = this.windowVisibility != -1 ? this.windowVisibility : viewWindowVisibility;
        if (currentVisibility != View.VISIBLE) {
            newVisibilityFlags |= VISIBILITY_ACTIVITY_NOTSTARTED_SINCE;
        }

        // visibleSince is written only when the mask changes, so a view that stays visible keeps
        // its first visible time. Example: mask 5 (view not VISIBLE plus screen off) gives -8, and
        // a later mask of 0 gives the current elapsedRealtime.
        if (visibilityFlags != (byte) newVisibilityFlags) {
            visibilityFlags = (byte) newVisibilityFlags;
            // While hidden, the negative value encodes the reasons below STATE_NOTATTACHED.
            visibleSince = newVisibilityFlags == 0 ? SystemClock.elapsedRealtime() : STATE_NOTATTACHED - newVisibilityFlags;
        }
    }

    private void applyActivityVisibility(Activity activity, int windowState) {
        if (viewRef == null) {
            return;
        }
        Window win = activity.getWindow();
        if (win == null) {
            return;
        }
        View decorView = win.peekDecorView();
        View viewX = getView();
        // Only an activity whose decor view shares the tracked view's root changes
        // windowVisibility.
        if (viewX != null && decorView != null && viewX.getRootView() == decorView.getRootView()) {
            this.windowVisibility = windowState;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Attach and detach clear any activity override, so the view's own window visibility is
        // used again.
        windowVisibility = -1;
        registerListeners(view);
        updateVisibility();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        windowVisibility = -1;
        updateVisibility();
        // The state is updated and a later check is posted before the listeners are removed; that
        // posted check runs after unregistering.
        scheduleCheck();
        unregisterListeners(view);
    }

    @Override
    public final void onScrollChanged() {
        updateVisibility();
    }

    @Override
    public final void onGlobalLayout() {
        updateVisibility();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resume marks the window visible, updates at once and also posts a later check.
        applyActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
        scheduleCheck();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause marks the window invisible; no later check is posted.
        applyActivityVisibility(activity, View.INVISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        applyActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        applyActivityVisibility(activity, View.VISIBLE);
        updateVisibility();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stop, save and destroy leave windowVisibility as it is and only recompute.
        updateVisibility();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        updateVisibility();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        updateVisibility();
    }

    /**
     * Static hook that runs updateVisibility on the given tracker.
     */
    public static void refreshVisibility(VisibilityTracker visibilityTracker) {
        visibilityTracker.updateVisibility();
    }

}
