/*
 * Runs an ad overlay inside a host Activity and forwards the Activity's lifecycle callbacks to the
 * overlay's web view and to the parcel's lifecycle listener. onRestoreState reads an
 * AdOverlayInfoParcel from the launching Intent, builds an OverlayTouchLayout and calls
 * setupOverlay. setupOverlay either reuses the ad's existing web view or creates a new one, puts
 * it in the layout, and adds a close button, or for type 5 shows an opt-in dialog instead. When
 * the Activity is finishing, onActivityFinishing runs once and leads to showOverlayContent, which
 * calls detachWebView either at once or after a configured delay on the main handler. delayLock
 * and showLock guard closeRequested and the pending runnable, and flushPendingHide runs that
 * runnable early.
 */
package app.ads.overlay;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.ads.internal.AdOverlayStub;
import app.ads.internal.AdWebView2;
import app.ads.internal.AttachHandler;
import app.ads.internal.ClickListener;
import app.ads.internal.ClientConfig;
import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.Logger3;
import app.ads.internal.OfflineNotificationHandler;
import app.ads.internal.PlayerControl;
import app.ads.internal.WebEventDispatcher;
import app.ads.internal.WebViewFactory2;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.util.core.Marked;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.zzj;

import java.util.Collections;

public class AdOverlay extends AdOverlayStub implements OverlayEventListener
{
    /**
     * Alpha, red, green and blue are all zero, so this equals 0: fully transparent. setupOverlay
     * uses it for the standalone background.
     */
    @Marked
    public static final int TRANSPARENT_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Set only by showCustomView and cleared by hideCustomView. hideCustomView uses it to decide
     * whether to restore the parcel's requested orientation.
     */
    @Marked
    public boolean customViewShowing = false;
    /**
     * Saved by onSaveState and restored by onRestoreState under the same bundle key, so the value
     * survives Activity recreation.
     */
    @Marked
    public boolean hasResumed = false;
    @Marked
    public boolean isStandalone = false;
    /**
     * True while setupOverlay has held back showWebView until the screen turns to the requested
     * orientation. resumePendingShow clears it and shows the view.
     */
    @Marked
    public boolean waitingForOrientation = false;
    /**
     * Stays null until onRestoreState parses the Intent, and stays null if parsing fails. This is
     * why the lifecycle callbacks null-check it before use.
     */
    @Marked
    @Nullable
    public AdOverlayInfoParcel adOverlayInfo;
    @Marked
    public zzr closeButton;
    @Marked
    public WebChromeClient.CustomViewCallback customViewCallback;
    @Marked
    public FrameLayout customViewContainer;
    @Marked
    public OverlayTouchLayout overlayLayout;
    /**
     * Set only for overlay type 2, from the parcel's web view. detachWebView uses it to put that
     * view back into its old parent, then nulls it.
     */
    @Marked
    public OverlayWebViewState webViewPlaceholder;
    /**
     * Pending runnable used when delayedShowFlag is on. It holds the delayed detachWebView call
     * that showOverlayContent posts. Accessed under showLock.
     */
    private Runnable delayedHide;
    /**
     * Pending runnable used when delayedShowFlag is off. It holds the delayed showOverlayContent
     * call that onActivityFinishing posts. Accessed under delayLock.
     */
    private Runnable delayedShow;
    @Marked
    public AdWebView2 webView;
    /**
     * Tracks whether content has been put on the window. setupOverlay checks it before calling
     * requestWindowFeature, because a window feature can only be requested before content is
     * added.
     */
    private boolean contentViewSet;
    /**
     * Takes the values 1 to 4 in this class. onActivityFinishing passes it minus one to
     * setOpenCount, and showOverlayContent passes it as is to the listener.
     */
    @Marked
    public int overlayState = 1;
    private final Object delayLock = new Object();
    private final Object showLock = new Object();
    /**
     * Makes the finishing sequence in onActivityFinishing run at most once. Several callbacks
     * (onPause, onStop, onDestroy) call it.
     */
    private boolean destroyed = false;
    /**
     * Guards showOverlayContent so it runs only once, even if a delayed runnable and a direct call
     * both reach it.
     */
    private boolean showCalled = false;
    private boolean notifyOverlayOpened = true;
    /**
     * Set by flushPendingHide. Once set, the delayed paths stop scheduling new runnables and act
     * at once.
     */
    private boolean closeRequested;
    public final Activity activity;

    public AdOverlay(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Records state 3 before finishing, so that a later onActivityFinishing passes 2 to
     * setOpenCount. For type 5, overridePendingTransition(0, 0) turns off the exit animation.
     */
    public final void finishOverlay()
    {
        overlayState = 3;
        activity.finish();
        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null && parcel.o00o0O == 5) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onResume()
    {
        // Lifecycle listener calls go to the parcel's listener. Here the method called is onHide.
        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null) {
            OverlayLifecycleListener listener = parcel.Oooooo;
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    /**
     * Event from the close button built with this as its listener. It records state 2 and finishes
     * the Activity.
     */
    @Override
    public final void onOverlayEvent()
    {
        overlayState = 2;
        activity.finish();
    }


    @Override
    public final void onPause()
    {
        // Any fullscreen custom view is taken down before pausing, which also restores the
        // requested orientation and tells the WebChromeClient callback.
        hideCustomView();
        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null) {
            OverlayLifecycleListener listener = parcel.Oooooo;
            if (listener != null) {
                listener.onBackPressed();
            }
        }
        // The web view pauses here only when pauseWebViewFlag is off; onDestroy handles the
        // flag-on case. While finishing with a placeholder, the view belongs back in its old
        // parent, so it is not paused.
        if (!ConfigManager.getInstance().get(ConfigKeys.pauseWebViewFlag).booleanValue()
                && webView != null && (!activity.isFinishing() || webViewPlaceholder == null))
        {
            webView.onPause();
        }
        onActivityFinishing();
    }


    @Override
    public final void onStop()
    {
        AdWebView2 view = webView;
        if (view != null)
        {
            try
            {
                // Takes the web view out of the overlay layout on stop. If overlayLayout was never
                // built, the NullPointerException is swallowed.
                overlayLayout.removeView(view.getView());
            }
            catch (NullPointerException e)
            {
                // the overlay layout may not have been created
            }
        }
        onActivityFinishing();
    }


    @Override
    public final void onDestroy()
    {
        // Mirror of the check in onPause. When pauseWebViewFlag is on, pausing moves from onPause
        // to onDestroy, under the same finishing and placeholder condition.
        if (ConfigManager.getInstance().get(ConfigKeys.pauseWebViewFlag).booleanValue()
                && webView != null && (!activity.isFinishing() || webViewPlaceholder == null))
        {
            webView.onPause();
        }
        onActivityFinishing();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
    }

    /**
     * Rebuilds the close button aligned to the right, replacing whatever alignment the current
     * button had.
     */
    public final void resetCloseButton()
    {
        overlayLayout.removeView(closeButton);
        addCloseButton(true);
    }

    @Override
    public final void onRestart()
    {
        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null) {
            OverlayLifecycleListener listener = parcel.Oooooo;
            if (listener != null) {
                listener.onDestroyed();
            }
        }

        // Reapplies fullscreen and system UI flags for the current configuration, because they may
        // have changed while the Activity was stopped.
        updateSystemUi(activity.getResources().getConfiguration());

        // The web view resumes here only when pauseWebViewFlag is off; onUserLeaveHint does the
        // same when the flag is on. A destroyed or missing view is only logged.
        if (!ConfigManager.getInstance().get(ConfigKeys.pauseWebViewFlag).booleanValue())
        {
            if (webView != null && !webView.isDestroyed())
            {
                webView.onResume();
                return;
            }
            Logger3.warn("The webview does not exist. Ignoring action.");
        }
    }

    public final void showWebView()
    {
        webView.show();
    }

    @Override
    public final void onAttachView(ObjectWrapper wrapper)
    {
        // The wrapper is expected to hold a Configuration. Unwrapping any other type fails with a
        // ClassCastException.
        updateSystemUi((Configuration) ObjectWrapperImpl.unwrap(wrapper));
    }

    @Override
    public final void onSaveState(Bundle bundle)
    {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }


    @Override
    public final void onBackPressed()
    {
    }


    @Override
    public void onRestoreState(Bundle bundle)
    {
        // Requested first, before anything sets content on the window.
        activity.requestWindowFeature(1);

        // A null bundle means the Activity is created for the first time, so hasResumed starts
        // false.
        hasResumed = bundle != null
                && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);

        try
        {
            AdOverlayInfoParcel parcel = AdOverlayInfoParcel.OooOo0O(activity.getIntent());
            adOverlayInfo = parcel;
            if (parcel == null)
            {
                // Every failure below is turned into OverlayException. The catch block logs it,
                // sets state 4 and finishes the Activity.
                throw new OverlayException("Could not get info for ad overlay.");
            }
            // Sets state 4 but does not stop setup; the overlay is still built.
            if (parcel.oo000o.Oooooo > 7500000)
            {
                overlayState = 4;
            }
            if (activity.getIntent() != null)
            {
                // Missing extra defaults to true, so onShow is called unless the Intent says
                // otherwise.
                notifyOverlayOpened = activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
            }

            AdOverlayInfoParcel info = adOverlayInfo;
            zzj options = info.o00oO0O;
            if (options != null) {
                isStandalone = options.OooooOo;
            } else {
                // without options only overlay type 5 is standalone
                isStandalone = info.o00o0O == 5;
            }
            // Runs only when options exist: a standalone overlay without options can only be type
            // 5, and the type 5 check short-circuits first.
            if (isStandalone && info.o00o0O != 5 && options.o0OoOo0 != -1)
            {
                new BackgroundImageLoader(this, null).submit();
            }

            // bundle is null only on first creation, so onShow and the click are reported
            // once and not again after recreation. Type 1 reports no click.
            if (bundle == null)
            {
                OverlayLifecycleListener listener = adOverlayInfo.Oooooo;
                if (listener != null && notifyOverlayOpened)
                {
                    listener.onShow();
                }
                AdOverlayInfoParcel openedInfo = adOverlayInfo;
                if (openedInfo.o00o0O != 1)
                {
                    ClickListener clickListener = openedInfo.Oooooo0;
                    if (clickListener != null) {
                        clickListener.onAdClicked();
                    }
                }
            }

            AdOverlayInfoParcel layoutInfo = adOverlayInfo;
            // The touch layout takes its settings from the parcel. Id 1000 lets it be found again
            // by id.
            overlayLayout = new OverlayTouchLayout(activity, layoutInfo.o00oO0o, layoutInfo.oo000o.OooooOo,
                    layoutInfo.o0O0O00);
            overlayLayout.setId(1000);

            ServiceLocator.getPlatformSupport().onActivityCreated(activity);

            AdOverlayInfoParcel typeInfo = adOverlayInfo;
            // Only types 3 and 5 differ in setup: type 3 creates a new web view, type 5 adds no
            // web view to the layout. Type 2 also records the web view's old place so it can be
            // restored. For example, type 4 reaches default and the Activity finishes.
            switch (typeInfo.o00o0O) {
                case 1:
                    setupOverlay(false);
                    return;
                case 2:
                    webViewPlaceholder = new OverlayWebViewState(typeInfo.OoooooO);
                    setupOverlay(false);
                    return;
                case 3:
                    setupOverlay(true);
                    return;
                case 5:
                    setupOverlay(false);
                    return;
                default:
                    throw new OverlayException("Could not determine ad overlay type.");
            }
        }
        catch (OverlayException e)
        {
            Logger3.warn(e.getMessage());
            overlayState = 4;
            activity.finish();
        }
    }


    /**
     * 0 is fully transparent. -16777216 is 0xFF000000, which is opaque black.
     */
    public final void setBackgroundTransparent(boolean b)
    {
        if (b) {
            this.overlayLayout.setBackgroundColor(0);
            return;
        }
        this.overlayLayout.setBackgroundColor(-16777216);
    }


    public final void addCloseButton(boolean alignRight)
    {
        // The configured size fills count, and either mode or state depending on alignment. For
        // example, with size 32 and alignRight true: mode 32, state 0, count 32. With alignRight
        // false: mode 0, state 32.
        int closeButtonSize = ConfigManager.getInstance().get(ConfigKeys.closeButtonSize).intValue();
        OverlayCounters counters = new OverlayCounters();
        counters.limit = 50;
        counters.mode = alignRight ? closeButtonSize : 0;
        counters.state = alignRight ? 0 : closeButtonSize;
        counters.count = closeButtonSize;
        closeButton = new zzr(this.activity, counters, this);
        // Both dimensions are -2, which is wrap content. The first rule is added in both cases;
        // the second depends on alignRight.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(10);
        params.addRule(alignRight ? 11 : 9);
        // Applies the parcel's ooOO as closeButtonConfig before the button is added to the layout.
        updateCloseButton(alignRight, adOverlayInfo.ooOO);
        overlayLayout.addView(closeButton, params);
    }

    public final void updateCloseButton(boolean closeButtonStatus, boolean closeButtonConfig)
    {
        // customCloseState needs the global flag and the parcel's options flag.
        // interstitialCustomClose needs another global flag and another options flag. Missing
        // options make both false.
        boolean customCloseEnabled = ConfigManager.getInstance().get(ConfigKeys.customCloseFlag).booleanValue();
        boolean customCloseState = customCloseEnabled
                && adOverlayInfo != null
                && adOverlayInfo.o00oO0O != null
                && adOverlayInfo.o00oO0O.o00O0O;

        boolean interstitialCustomClose =
                ConfigManager.getInstance().get(ConfigKeys.interstitialCustomCloseFlag).booleanValue()
                && adOverlayInfo != null
                && adOverlayInfo.o00oO0O != null
                && adOverlayInfo.o00oO0O.o00Oo0;

        // Example: custom close is requested (customCloseState true), interstitial custom close is
        // off, and both arguments are true. The page gets a useCustomClose error, and the button
        // below is passed false.
        if (closeButtonStatus && closeButtonConfig && customCloseState && !interstitialCustomClose)
        {
            new WebEventDispatcher(webView, "useCustomClose")
                    .dispatchError("Custom close has been disabled for interstitial ads in this ad slot.");
        }
        zzr button = closeButton;
        if (button != null)
        {
            // Passes true if interstitial custom close is on, or if the config allows it and
            // custom close is not requested.
            button.OooO00o(interstitialCustomClose || (closeButtonConfig && !customCloseState));
        }
    }

    /**
     * Uses the same flag branch and lock as the code that scheduled the runnable. It marks the
     * close as requested, takes the pending runnable off the main handler, and posts it again with
     * no delay. If nothing is pending, only the flag changes, and later delayed paths run at once.
     */
    public final void flushPendingHide()
    {
        if (ConfigManager.getInstance().get(ConfigKeys.delayedShowFlag).booleanValue())
        {
            synchronized (showLock)
            {
                this.closeRequested = true;
                Runnable hide = this.delayedHide;
                if (hide != null)
                {
                    Handler handler = AdUtil.mainHandler;
                    handler.removeCallbacks(hide);
                    handler.post(this.delayedHide);
                }
            }
        }
        else
        {
            synchronized (delayLock)
            {
                this.closeRequested = true;
                Runnable show = this.delayedShow;
                if (show != null)
                {
                    Handler handler = AdUtil.mainHandler;
                    handler.removeCallbacks(show);
                    handler.post(this.delayedShow);
                }
            }
        }
    }

    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback)
    {
        // The custom view is shown over an opaque black container at -1 by -1, which is match
        // parent. The container replaces the overlay layout as the Activity's content until
        // hideCustomView swaps it back.
        this.customViewContainer = new FrameLayout(this.activity);
        this.customViewContainer.setBackgroundColor(-16777216);
        this.customViewContainer.addView(view, -1, -1);
        this.activity.setContentView(this.customViewContainer);
        this.contentViewSet = true;
        this.customViewCallback = callback;
        this.customViewShowing = true;
    }

    private final void updateSystemUi(Configuration config)
    {
        boolean containsFlag = false;
        // containsFlag is true only when the parcel's options set Oooooo0. It keeps a standalone
        // overlay fullscreen.
        if (adOverlayInfo != null && adOverlayInfo.o00oO0O != null && adOverlayInfo.o00oO0O.Oooooo0)
        {
            containsFlag = true;
        }

        boolean multiWindow = ServiceLocator.getPlatformSupport().shouldRecreateOnConfigChange(activity, config);
        boolean fullscreen = true;
        boolean immersive = false;
        // Standalone overlays without that flag, and any configuration for which the platform says
        // to recreate, are shown not fullscreen. Immersive is checked only otherwise, so a
        // non-fullscreen window is never immersive.
        if ((isStandalone && !containsFlag) || multiWindow)
        {
            fullscreen = false;
        }
        else if (Build.VERSION.SDK_INT >= 19)
        {
            if (adOverlayInfo != null && adOverlayInfo.o00oO0O != null && adOverlayInfo.o00oO0O.ooOO)
            {
                immersive = true;
            }
        }

        Window window = activity.getWindow();
        // With immersiveUiFlag on SDK 19 or higher, only the decor view's system UI visibility is
        // set, and the window flags are left as they are. Otherwise the two window flags are
        // toggled so that exactly one of them is set.
        if (ConfigManager.getInstance().get(ConfigKeys.immersiveUiFlag).booleanValue()
                && Build.VERSION.SDK_INT >= 19)
        {
            window.getDecorView().setSystemUiVisibility(fullscreen ? immersive ? 5894 : 5380 : 256);
            return;
        }
        if (fullscreen)
        {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (Build.VERSION.SDK_INT >= 19 && immersive)
            {
                window.getDecorView().setSystemUiVisibility(4098);
            }
            return;
        }
        window.addFlags(2048);
        window.clearFlags(1024);
    }

    /**
     * Reports the view as shown only when both the wrapper and the view exist.
     */
    private static final void trackView(@Nullable ObjectWrapper wrapper, @Nullable View view) {
        if (wrapper != null && view != null) {
            ServiceLocator.getRetryPolicy().onAdShown(wrapper, view);
        }
    }


    @Marked
    public final void showOverlayContent()
    {
        if (showCalled)
        {
            return;
        }
        showCalled = true;

        // With delayedShowFlag on, the detach is what gets delayed. It is delayed only if the view
        // has loaded and no close was requested; otherwise it runs at once. With the flag off, any
        // delay already happened in onActivityFinishing.
        if (ConfigManager.getInstance().get(ConfigKeys.delayedShowFlag).booleanValue())
        {
            synchronized (showLock)
            {
                if (webView != null && webView.isLoaded() && !closeRequested)
                {
                    // The runnable is kept in delayedHide so flushPendingHide can remove it and
                    // run it early.
                    Runnable runnable = delayedHide = this::detachWebView;
                    Handler handler = AdUtil.mainHandler;
                    handler.postDelayed(runnable,
                            ConfigManager.getInstance().get(ConfigKeys.delayedShowMillis).longValue());
                }
                else
                {
                    detachWebView();
                }
            }
        }
        else
        {
            detachWebView();
        }

        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null) {
            OverlayLifecycleListener listener = parcel.Oooooo;
            if (listener != null) {
                listener.onRequestedOrientation(overlayState);
            }
        }

        // The overlay tracks the parcel's original web view against that view's own View, not
        // against the overlay layout as setupOverlay does.
        AdOverlayInfoParcel trackedInfo = adOverlayInfo;
        if (trackedInfo != null) {
            AdWebView2 originalView = trackedInfo.OoooooO;
            if (originalView != null) {
                trackView(originalView.getObjectWrapper(), adOverlayInfo.OoooooO.getView());
            }
        }
    }

    @Marked
    public final void detachWebView()
    {
        AdWebView2 view = webView;
        if (view == null) {
            return;
        }
        // Requires overlayLayout to exist whenever webView is set, which holds because
        // setupOverlay builds both.
        overlayLayout.removeView(view.getView());

        OverlayWebViewState placeholder = webViewPlaceholder;
        if (placeholder != null)
        {
            // Type 2: the view gets back its old context and goes into its old parent at the saved
            // index with the saved layout params. Clearing the placeholder afterwards makes this
            // happen only once.
            webView.setContext(placeholder.context);
            webView.setDetachedFromParent(false);
            ViewGroup parent = webViewPlaceholder.parent;
            View webViewView = this.webView.getView();
            OverlayWebViewState state = webViewPlaceholder;
            parent.addView(webViewView, state.index, state.layoutParams);
            webViewPlaceholder = null;
        }
        else if (activity.getApplicationContext() != null)
        {
            webView.setContext(activity.getApplicationContext());
        }
        // Clearing webView makes later calls return early and lets the lifecycle callbacks skip
        // the view.
        webView = null;
    }

    public final void setupOverlay(boolean createWebView)
            throws OverlayException
    {
        if (!contentViewSet) {
            activity.requestWindowFeature(1);
        }

        Window window = activity.getWindow();
        if (window == null) {
            throw new OverlayException("Invalid activity, no window available.");
        }

        // The ad's existing web view, if any, provides the player state. A playing player changes
        // both the close button alignment and the orientation wait.
        AdWebView2 originalView = adOverlayInfo.OoooooO;
        PlayerControl player;
        if (originalView != null) {
            player = originalView.getAdWebViewClient();
        } else {
            player = null;
        }
        boolean playing = player != null && player.isPlaying();

        boolean delayShow = false;
        waitingForOrientation = false;
        // Only while playing: the show waits when the requested orientation is 6 and the current
        // configuration orientation is 1, or when it is 7 and the current orientation is 2. Any
        // other combination shows at once.
        if (playing)
        {
            int requestedOrientation = adOverlayInfo.o00Ooo;
            if (requestedOrientation == 6)
            {
                if (activity.getResources().getConfiguration().orientation == 1) {
                    delayShow = true;
                }
                waitingForOrientation = delayShow;
            }
            else if (requestedOrientation == 7)
            {
                if (activity.getResources().getConfiguration().orientation == 2) {
                    delayShow = true;
                }
                waitingForOrientation = delayShow;
            }
        }

        Logger3.info(new StringBuilder(46).append("Delay onShow to next orientation change: ")
                .append(delayShow).toString());

        applyRequestedOrientation(adOverlayInfo.o00Ooo);
        // Sets the hardware-acceleration flag that the next log line reports.
        window.setFlags(16777216, 16777216);
        Logger3.info("Hardware acceleration on the AdActivity window enabled.");

        if (!isStandalone)
        {
            overlayLayout.setBackgroundColor(-16777216);
        }
        else
        {
            overlayLayout.setBackgroundColor(TRANSPARENT_COLOR);
        }

        // After this, contentViewSet stops the next setupOverlay from calling requestWindowFeature
        // again.
        activity.setContentView(overlayLayout);
        contentViewSet = true;
        if (createWebView)
        {
            AdWebView2 createdView;
            try
            {
                ServiceLocator.getEventBus();
                AdWebView2 sizeSource = adOverlayInfo.OoooooO;
                AdWebView2 urlSource = adOverlayInfo.OoooooO;
                AdOverlayInfoParcel parcel = adOverlayInfo;
                AdWebView2 clientSource = parcel.OoooooO;
                // Size, URL and loader settings come from the ad's existing web view when there is
                // one, else null. Any exception from the factory becomes OverlayException, which
                // finishes the Activity.
                createdView = webView = WebViewFactory2.createWebView(activity,
                        sizeSource != null ? sizeSource.getWebViewRequestMode() : null,
                        urlSource != null ? urlSource.getOriginUrl() : null,
                        true, playing, null, null, parcel.oo000o, null, null,
                        clientSource != null ? clientSource.getLoaderComponents() : null,
                        ClientConfig.create(), null, null);
            }
            catch (Exception e)
            {
                Logger3.error("Error obtaining webview.", e);
                throw new OverlayException("Could not obtain webview for the overlay.");
            }

            PlayerControl client = createdView.getAdWebViewClient();
            AdOverlayInfoParcel parcel = adOverlayInfo;
            AdWebView2 sourceView = parcel.OoooooO;
            client.initialize(null, parcel.o0ooOO0, null, parcel.Ooooooo, parcel.o00Oo0, true, null,
                    sourceView != null ? sourceView.getAdWebViewClient().getSourceFactory() : null,
                    null, null, null, null, null, null, null);
            // The visibility listener holds this overlay, so web view events can reach it.
            webView.getAdWebViewClient().setListener(new WebViewVisibilityListener(this));
            // The overlay's page is the ad's page: it answers the messages the ad's web view answers.
            if (sourceView != null && client instanceof AttachHandler) {
                ((AttachHandler) client).addMessageHandlers(sourceView.getAdWebViewClient());
            }

            AdOverlayInfoParcel contentInfo = adOverlayInfo;
            String url = contentInfo.o00ooo;
            // A URL takes precedence. Otherwise the HTML is loaded against base URL o0OoOo0. If
            // neither is present, setup fails.
            if (url != null)
            {
                webView.loadUrl(url);
            }
            else
            {
                String html = contentInfo.o00O0O;
                if (html == null)
                {
                    throw new OverlayException("No URL or HTML to display in ad overlay.");
                }
                webView.loadDataWithBaseURL(contentInfo.o0OoOo0, html, "text/html", "UTF-8", null);
            }

            AdWebView2 attachedView = adOverlayInfo.OoooooO;
            if (attachedView != null)
            {
                // Links the ad's original web view to this overlay as its secondary overlay, for
                // the created-view case only.
                attachedView.setSecondaryOverlay(this);
            }
        }
        else
        {
            // Reuse path: the parcel's web view moves to this Activity's context. detachWebView
            // later returns it to its old context or to the application context.
            webView = adOverlayInfo.OoooooO;
            webView.setContext(activity);
        }

        webView.setOverlay(this);
        AdWebView2 trackedView = adOverlayInfo.OoooooO;
        if (trackedView != null)
        {
            trackView(trackedView.getObjectWrapper(), overlayLayout);
        }

        // For every type except 5, the view is taken from any current parent first, because a View
        // can have only one parent, and then fills the overlay layout.
        if (adOverlayInfo.o00o0O != 5)
        {
            ViewParent parent = webView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView.getView());
            }
            if (isStandalone) {
                webView.enterStandaloneMode();
            }
            overlayLayout.addView(webView.getView(), -1, -1);
        }

        // A newly created view is not shown here. A reused view is shown unless it is waiting for
        // the orientation change.
        if (!createWebView && !waitingForOrientation)
        {
            showWebView();
        }

        AdOverlayInfoParcel finalInfo = adOverlayInfo;
        if (finalInfo.o00o0O != 5)
        {
            // The close button goes on the right when a player is playing, otherwise on the left.
            // If the view is already ready, the button state is applied with closeButtonConfig
            // true.
            addCloseButton(playing);
            if (webView.isOverlayReady())
            {
                updateCloseButton(playing, true);
            }
            return;
        }
        // Type 5 has no web view in the layout and no close button; the opt-in dialog is shown
        // with this overlay passed to it.
        OfflineNotificationHandler.showOptInDialog(activity, this,
                finalInfo.o0OO00O, finalInfo.o0ooOoO,
                finalInfo.o0OOO0o, finalInfo.o0Oo0oo,
                finalInfo.o0ooOOo, finalInfo.oo0o0Oo);
    }

    public final void resumePendingShow()
    {
        if (waitingForOrientation)
        {
            waitingForOrientation = false;
            showWebView();
        }
    }

    /**
     * Runs once, and only when the Activity is finishing. Example: after finishOverlay, state 3
     * gives setOpenCount(2). With delayedShowFlag off, a loaded view and no close request,
     * showOverlayContent is posted after the configured delay and stored in delayedShow. In every
     * other case it runs at once.
     */
    public final void onActivityFinishing()
    {
        if (activity.isFinishing() && !destroyed)
        {
            destroyed = true;
            AdWebView2 view = webView;
            if (view != null)
            {
                int state = overlayState;
                --state;
                view.setOpenCount(state);
                if (!ConfigManager.getInstance().get(ConfigKeys.delayedShowFlag).booleanValue())
                {
                    synchronized (delayLock)
                    {
                        if (!closeRequested && webView.isLoaded())
                        {
                            Runnable runnable = delayedShow = this::showOverlayContent;
                            Handler handler = AdUtil.mainHandler;
                            handler.postDelayed(runnable,
                                    ConfigManager.getInstance().get(ConfigKeys.delayedShowMillis).longValue());
                            return;
                        }
                    }
                }
            }
            showOverlayContent();
        }
    }


    public final void applyRequestedOrientation(int requestedOrientation)
    {
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        // The orientation call is skipped only when the target SDK is within [minTargetSdk,
        // maxTargetSdk] and the device SDK is within [minSdkVersion, maxSdkVersion]. Example:
        // target 27 with range 27 to 27, and SDK 26 with range 26 to 26, skips the call.
        if (targetSdkVersion >= ConfigManager.getInstance().get(ConfigKeys.minTargetSdk).intValue())
        {
            int targetSdkVersion1 = activity.getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion1 <= ConfigManager.getInstance().get(ConfigKeys.maxTargetSdk).intValue())
            {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= ConfigManager.getInstance().get(ConfigKeys.minSdkVersion).intValue()
                        && sdkInt <= ConfigManager.getInstance().get(ConfigKeys.maxSdkVersion).intValue())
                {
                    return;
                }
            }
        }
        try
        {
            activity.setRequestedOrientation(requestedOrientation);
        }
        catch (Throwable throwable)
        {
            // Any Throwable from the platform call is reported and not rethrown, so the overlay
            // keeps running in its current orientation.
            ServiceLocator.getDateFormatter().reportException(throwable, "AdOverlay.setRequestedOrientation");
        }
    }

    public final void hideCustomView()
    {
        AdOverlayInfoParcel parcel = adOverlayInfo;
        if (parcel != null && customViewShowing)
        {
            applyRequestedOrientation(parcel.o00Ooo);
        }

        // Puts the overlay layout back as content and empties the custom container. The
        // WebChromeClient callback is then called once and cleared, so a second call does nothing.
        if (customViewContainer != null)
        {
            activity.setContentView(overlayLayout);
            contentViewSet = true;
            customViewContainer.removeAllViews();
            customViewContainer = null;
        }
        WebChromeClient.CustomViewCallback callback = customViewCallback;
        if (callback != null)
        {
            callback.onCustomViewHidden();
            customViewCallback = null;
        }
        customViewShowing = false;
    }

    @Override
    public final boolean isBackPressConsumed()
    {
        // Resets state to 1. Returns true when there is no web view. With consumeBackFlag on and
        // back history present, navigates back and returns false. Otherwise returns
        // consumeBackPress, and a false result also sends onbackblocked to the page.
        overlayState = 1;
        if (webView == null)
        {
            return true;
        }
        if (ConfigManager.getInstance().get(ConfigKeys.consumeBackFlag).booleanValue()
                && webView.canGoBack())
        {
            webView.goBack();
            return false;
        }
        boolean consumeBackStatus = webView.consumeBackPress();
        if (!consumeBackStatus)
        {
            webView.notifyMapEvent("onbackblocked", Collections.emptyMap());
        }

        return consumeBackStatus;
    }

    @Override
    public final void onUserLeaveHint()
    {
        // Counterpart to the resume in onRestart: when pauseWebViewFlag is on, the web view
        // resumes here instead.
        if (ConfigManager.getInstance().get(ConfigKeys.pauseWebViewFlag).booleanValue())
        {
            if (webView != null && !webView.isDestroyed())
            {
                webView.onResume();
                return;
            }
            Logger3.warn("The webview does not exist. Ignoring action.");
        }
    }

    @Override
    public final void onCreate(){
        // Marks the window as already having content, so later setupOverlay calls skip
        // requestWindowFeature.
        contentViewSet = true;
    }

    @Override
    public final void onStart(){
        overlayState = 1;
    }

    /**
     * Requires overlayLayout to exist, which means onRestoreState must have built it.
     */
    public final void disableLayoutTouch(){
        overlayLayout.touchBlocked = true;
    }
}
