/*
 * Keeps a global-layout listener registered only while the host activity is both resumed and
 * focused. The lifecycle methods set the resumed and focused flags. A gaining call attaches once
 * the other flag is already true, and a losing call detaches at once. The attached flag keeps
 * repeated events from adding the listener twice.
 */
package ads.compat;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.ViewListenerAttacher;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class GlobalLayoutWatcher {
    /**
     * True from a completed attach until the next detach that has an activity.
     */
    private boolean attached;
    private boolean focused;
    private Activity activity;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final View view;
    private boolean resumed;

    /**
     * Example: onWindowFocusGained then onResume attaches here, while onResume alone waits for
     * focus.
     */
    public final void onResume() {
        this.resumed = true;
        if(this.focused) {
            this.attach();
        }
    }

    public final void onPause() {
        this.resumed = false;
        this.detach();
    }

    public final void onWindowFocusGained() {
        this.focused = true;
        if(this.resumed) {
            this.attach();
        }
    }

    public final void onWindowFocusLost() {
        this.focused = false;
        this.detach();
    }

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener, ViewTreeObserver.OnScrollChangedListener scrollListener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = layoutListener;
    }

    // Registers the layout listener on the activity's decor view and on the watched view.
    private void attach() {
        // Skipped when already attached, so a second resume and focus pair adds no duplicate
        // registration.
        if(!this.attached) {
            ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
            // With no activity set, only the watched view receives the listener.
            if(this.activity != null) {
                ViewTreeObserver observer = GlobalLayoutWatcher.getDecorViewTreeObserver(this.activity);
                if(observer != null) {
                    observer.addOnGlobalLayoutListener(listener);
                }
            }

            ServiceLocator.getCacheManager();
            ViewListenerAttacher.attachGlobalLayoutListener(this.view, this.layoutListener);
            this.attached = true;
        }
    }

    private void detach() {
        // Without an activity there is no decor observer to unregister from, so attached keeps its
        // value.
        if(this.activity == null) {
            return;
        }

        if(this.attached) {
            ViewTreeObserver.OnGlobalLayoutListener listener = this.layoutListener;
            ViewTreeObserver observer = GlobalLayoutWatcher.getDecorViewTreeObserver(this.activity);
            if(observer != null) {
                ServiceLocator.getPlatformSupport();
                observer.removeOnGlobalLayoutListener(listener);
            }

            // Cleared even when no observer was found, so the next attach registers again.
            this.attached = false;
        }
    }

    /**
     * Returns null when the activity has no window or the window has no decor view, and callers
     * then skip that observer.
     */
    private static ViewTreeObserver getDecorViewTreeObserver(Activity activity) {
        Window window = activity.getWindow();
        if(window != null) {
            View decorView = window.getDecorView();
            if(decorView != null) {
                return decorView.getViewTreeObserver();
            }
        }

        return null;
    }

    /**
     * Later attach and detach calls use this activity's decor view.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }
}
