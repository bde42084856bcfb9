package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

/**
 * The module of one ad task (SignalGenerator.createSignalTask): the action that shows the ad and, for
 * ads that render in one, its web view. It also gives the task's listener sets their module bindings;
 * EmptyListenerHandler is the module that gives none.
 */
public class AdsModule {
    private final Showable showAction;
    @Nullable
    private final AdWebView2 webView;

    public AdsModule(Showable showAction, @Nullable AdWebView2 webView) {
        this.showAction = showAction;
        this.webView = webView;
    }

    public final Showable getShowAction() {
        return this.showAction;
    }

    @Nullable
    public final AdWebView2 getWebView() {
        return this.webView;
    }

    /** The ad's view: its web view's, or null for a module without one. */
    @Nullable
    public final View getView() {
        return this.webView == null ? null : this.webView.getView();
    }

    /** Chosen: the module binds no load listener of its own (the guard is not one). */
    public Set<Binding<AdLoadListener>> getTaskListeners(AdTimeoutGuard timeoutGuard) {
        return Collections.emptySet();
    }

    /** The task's timeout guard watches the overlay, on the UI thread (as ClientSetProvider binds it). */
    public Set<Binding<AdOverlayListener>> getEventListeners(AdTimeoutGuard timeoutGuard) {
        return Collections.singleton(new Binding<>(timeoutGuard, ThreadPools.uiExecutor));
    }

    /** The guard hears the ad's resume (it ends the presentation timeout), on the UI thread as above. */
    public Set<Binding<LifecycleCallbacks>> getShowListeners(AdTimeoutGuard timeoutGuard) {
        return Collections.singleton(new Binding<>(timeoutGuard, ThreadPools.uiExecutor));
    }

    /** Chosen: the module binds no creation listener of its own (the guard is not one). */
    public Set<Binding<AdCreationListener>> viewEventListeners(AdTimeoutGuard timeoutGuard) {
        return Collections.emptySet();
    }

    /** Chosen: the module binds no failure listener of its own (the guard is not one). */
    public Set<Binding<AdFailureListener>> getCloseListeners(AdTimeoutGuard timeoutGuard) {
        return Collections.emptySet();
    }
}
