/*
 * Starts a measurement session for an ad web view and reports impressions to it. pause() and
 * onClosed() both call startSession until a session has started. pause() then sends
 * onSdkImpression whenever OMID is enabled and a session exists. startSession runs only when OMID
 * is enabled, the web view is non-null and the platform reports support, and all state changes
 * happen under the instance lock.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import ads.client.api.loader.ServiceLocator;
import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzbbq;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds at most one measurement session for a web view, started lazily from pause() or onClosed().
 */
public final class WebViewAdSession implements CloseCallback, Pausable {

    @Nullable
    private final AdWebView2 webView;
    private final Context context;
    // Chosen: impression mode = impressionType (0/1, as the one-pixel test reads it), session data = responseId (AdSessionHandler's request id slot).
    private final NetworkClient settings;

    @GuardedBy("this")
    @Nullable
    private ObjectWrapper session;
    private final zzbbq version;

    /**
     * Set only after a non-null session is registered. If a gate fails or creation returns null,
     * it stays false, so every later pause() or onClosed() tries startSession again.
     */
    @GuardedBy("this")
    private boolean sessionStarted;

    public WebViewAdSession(Context context, @Nullable AdWebView2 webView, NetworkClient settings, zzbbq version) {
        this.context = context;
        this.webView = webView;
        this.settings = settings;
        this.version = version;
    }

    // Creates the measurement session for the web view and starts tracking it.
    private final synchronized void startSession() {
        if (settings.enableOmid) {
            if (webView != null) {
                if (ServiceLocator.getRetryPolicy().isSupported(context)) {
                    // Joins version.Oooooo0 and version.Oooooo with a dot; values 21 and 3 give
                    // "21.3".
                    String major = version.Oooooo0 + "." + version.Oooooo;

                    String partnerName = settings.omidSettings.getSessionData();

                    // With this flag off, createBannerAd is used instead, and it gets no
                    // impression type, display type or responseId.
                    if (ConfigManager.getInstance().get(ConfigKeys.OMID_CREATIVE_TYPE_ENABLED)) {

                        ImpressionType omVideoProps = null;
                        DisplayType creativeType = null;
                        // Media type 1 always gives VIDEO with DEFINED_BY_JAVASCRIPT, whatever
                        // impressionType is. Any other media type gives HTML_DISPLAY, with
                        // ONE_PIXEL only when impressionType is 1 and BEGIN_TO_RENDER for 0, 2 or
                        // any other value.
                        if (settings.omidSettings.getMediaType() == 1) {
                            creativeType = DisplayType.VIDEO;
                            omVideoProps = ImpressionType.DEFINED_BY_JAVASCRIPT;
                        } else {
                            creativeType = DisplayType.HTML_DISPLAY;
                            if (settings.impressionType == 1) {
                                omVideoProps = ImpressionType.ONE_PIXEL;
                            } else {
                                omVideoProps = ImpressionType.BEGIN_TO_RENDER;
                            }
                        }

                        this.session = ServiceLocator.getRetryPolicy().createNativeAd(
                                major,
                                webView.getWebView(),
                                "", "javascript", partnerName,
                                omVideoProps, creativeType,
                                settings.responseId);

                    } else {
                        this.session = ServiceLocator.getRetryPolicy().createBannerAd(
                                major,
                                webView.getWebView(),
                                "", "javascript", partnerName);
                    }

                    AdWebView2 adWebView = webView;
                    // A null session skips registration and leaves sessionStarted false, so the
                    // next call retries.
                    if (this.session != null) {
                        // The view is registered, then the session is stored on the web view, then
                        // loaded is reported; sessionStarted is set only after all three.
                        ServiceLocator.getRetryPolicy().onAdShown(this.session, (View) adWebView);
                        webView.setObjectWrapper(this.session);
                        ServiceLocator.getRetryPolicy().onAdLoaded(this.session);

                        sessionStarted = true;
                        if (ConfigManager.getInstance().get(ConfigKeys.OMID_SDK_LOADED_EVENT_ENABLED)) {
                            webView.notifyMapEvent(
                                    "onSdkLoaded", new ArrayMap<>());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final synchronized void pause() {
        if (!sessionStarted) {
            startSession();
        }
        // Sent on every pause() while a session exists, so repeated pauses send repeated
        // impression events.
        if (settings.enableOmid && session != null) {
            if (webView != null) {
                webView.notifyMapEvent("onSdkImpression", new ArrayMap<>());

            }
        }
    }

    @Override
    public final synchronized void onClosed() {
        // Once a session has started, closing does nothing; otherwise it tries to start one but
        // never sends an impression.
        if (sessionStarted) {
            return;
        }
        startSession();

    }
}
