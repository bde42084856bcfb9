/*
 * Creates its own JavaScript-enabled WebView on start, loads the session script and each
 * verification script resource into it through WebViewBridge, and records when setup finished. On
 * release the base reference is cleared at once. The WebView itself is destroyed later on a
 * Handler, after a delay that depends on how long ago setup ran.
 */
package omid.session.webview;

import ad.session.AdSessionContext;
import ad.session.AdSessionImpl;
import ad.session.VerificationScriptResource;
import app.measurement.session.AppContext;
import app.measurement.session.WebViewBridge;
import app.view.util.JsonHelper;
import app.view.util.TimeSource;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Ad session that loads its verification scripts into a WebView it creates itself.
 */
public class HtmlAdSession extends AbstractAdSession {

    private final String sessionId;

    private WebView webView;
    private Map<String, VerificationScriptResource> resources;

    // Time the WebView was set up; used to delay its destruction on release.
    private Long loadStartTime = null;

    public HtmlAdSession(
        final Map<String, VerificationScriptResource> resources,
        final String sessionId
    ) {
        this.resources = resources;
        this.sessionId = sessionId;
    }

    /**
     * Static accessor the delayed Runnable in release uses to capture the current WebView.
     */
    public static WebView webViewOf(HtmlAdSession session) {
        return session.webView;
    }

    @Override
    public void start() {
        super.start();
        setUpWebView();
    }

    @Override
    public void startSession(final AdSessionImpl adSession, final AdSessionContext adSessionContext) {
        final JSONObject verificationParameters = new JSONObject();
        final Map<String, VerificationScriptResource> verificationScripts =
            adSessionContext.getVerificationScriptMap();
        for (String scriptKey : verificationScripts.keySet()) {
            JsonHelper.put(verificationParameters, scriptKey, verificationScripts.get(scriptKey));
        }
        startSessionWithExtras(adSession, adSessionContext, verificationParameters);
    }

    @Override
    public void release() {
        super.release();
        final long minimumInitDuration = 4_000L;    // Magic number.

        // Milliseconds since the WebView was set up; if it never was, the full minimum
        // duration is assumed.
        final long estimatedLoadDuration = loadStartTime == null ?
            minimumInitDuration :
            TimeUnit.MILLISECONDS.convert(TimeSource.nanoTime() - loadStartTime, TimeUnit.NANOSECONDS);
        // Examples: setup 1,000 ms ago gives max(3,000, 2,000) = 3,000 ms; 3,500 ms ago gives
        // max(500, 2,000) = 2,000 ms; never set up gives 2,000 ms.
        final long displayDuration = Math.max(minimumInitDuration - estimatedLoadDuration, 2_000L);   // Magic number.

        // The no-argument Handler posts to the calling thread's Looper.
        new Handler().postDelayed(
            new Runnable() {
                // Initialised when the Runnable is built, before webView is nulled below, so the
                // instance to destroy is kept.
                private WebView webViewToDestroy = HtmlAdSession.webViewOf(HtmlAdSession.this);

                @Override
                public void run() {
                    webViewToDestroy.destroy();
                }
            },
            displayDuration
        );

        webView = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setUpWebView() {
        webView = new WebView(AppContext.getInstance().getContext());
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Registered with the base before the bridge calls, so base methods address this WebView.
        setWebView(webView);

        WebViewBridge
            .getInstance()
            .evaluateScript(webView, sessionId);

        for (final String key : resources.keySet()) {
            final VerificationScriptResource resource = resources.get(key);
            final String scriptUrl = resource.getResourceUrl().toExternalForm();

            WebViewBridge
                .getInstance()
                .injectVerificationScript(webView, scriptUrl, key);

        }
        // Stamped after every injection, so release measures its delay from the end of setup.
        loadStartTime = TimeSource.nanoTime();
    }
}
