package app.ads.loader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import adengine.EngineScript;
import adserver.AdServer;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.AdsComponent;
import app.ads.internal.AdsManager;
import app.ads.internal.ServiceClientProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's web view steps that Robolectric does not do: a page given to a web view has loaded
 * (its client hears onPageFinished on the main looper), and the engine page (script engine.js)
 * runs the engine stand-in, whose gmsg navigations reach the client's shouldOverrideUrlLoading.
 * With the ad server stand-in's start and the waits of the ads tests and example.
 */
@Implements(WebView.class)
public class AdsHost extends ShadowWebView {
    public static final String INTERSTITIAL = "ca-app-pub-0000000000000000/1000000001";
    public static final String REWARDED = "ca-app-pub-0000000000000000/1000000002";
    public static final String BANNER = "ca-app-pub-0000000000000000/1000000003";
    public static final String NATIVE = "ca-app-pub-0000000000000000/1000000004";
    public static final String APP_OPEN = "ca-app-pub-0000000000000000/1000000020";
    /** A search ad unit: search ads load as banners of the search size. */
    public static final String SEARCH = "ca-app-pub-0000000000000000/1000000021";

    @RealObject private WebView view;
    private EngineScript script;

    /**
     * The ad server stand-in for a test: started, with the setting ads.server pointing at it, and
     * stopped after it. Robolectric runs every test in one class loader, while the SDK keeps one
     * component per process, built on the first application context: that is dropped after the
     * test, as a new process starts without it, so the next test's ads are built on its own.
     */
    public static final class Serving extends ExternalResource {
        public AdServer server;

        @Override
        protected void before() throws IOException {
            // A test before this one, without the stand-in, may have built the component and the engine.
            newStart();
            dropEngine();
            server = AdServer.start();
            System.setProperty("ads.server", server.url());
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("ads.server");
            newStart();
        }

        /** Drops the ads engine's clients (and so its hidden web view), which the process keeps once built. */
        public static void dropEngine() {
            try {
                for (String name : new String[] {"serviceInstance", "clientInstance"}) {
                    Field engine = ServiceClientProvider.class.getDeclaredField(name);
                    engine.setAccessible(true);
                    engine.set(ServiceLocator.getSessionStore(), null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The SDK as a new process starts it: no ads component and no mobile ads settings (AdsManager)
     * left by an earlier test.
     */
    public static void newStart() {
        try {
            for (Class<?> type : new Class<?>[]{AdsComponent.class, AdsManager.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds, for at most 20 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The first web view under the view, or null. */
    public static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView webView = webView(((ViewGroup) root).getChildAt(i));
            if (webView != null) {
                return webView;
            }
        }
        return null;
    }

    /** The HTML that the first web view under the view has loaded. */
    public static String page(View root) {
        return shadowOf(webView(root)).getLastLoadDataWithBaseURL().data;
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadData(data, mimeType, encoding);
        runScripts(data);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        runScripts(data);
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String js, ValueCallback<String> callback) {
        super.evaluateJavascript(js, callback);
        if (script != null) {
            script.evaluate(js);
        }
    }

    /** The engine page (its script engine.js) runs the engine stand-in; its messages go out as gmsg navigations. */
    private void runScripts(String page) {
        if (page.contains(EngineScript.FILE + "\"")) {
            Handler main = new Handler(Looper.getMainLooper());
            script = new EngineScript(url -> main.post(() -> getWebViewClient().shouldOverrideUrlLoading(view, url)));
        }
    }
}
