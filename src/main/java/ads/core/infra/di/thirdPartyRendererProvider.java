package ads.core.infra.di;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * The consent form's WebView. The page calls consent.postMessage(action, argsJson): "write" and
 * "clear" store values, "dismiss" closes the form with {"status": ConsentStatus}.
 */
public final class thirdPartyRendererProvider {
    private final ActivityContextWrapper context;
    private final Handler handler;
    private final AsyncExecutor actions;
    private final appIdProvider valueWriter;
    private final ConsentManager form;
    @Nullable
    private WebView webView;

    public thirdPartyRendererProvider(Application application, ActivityContextWrapper context, Handler handler,
                                      Executor executor, AsyncExecutor actions, appIdProvider valueWriter,
                                      ConsentManager form) {
        this.context = context;
        this.handler = handler;
        this.actions = actions;
        this.valueWriter = valueWriter;
        this.form = form;
    }

    public final WebView getWebView() {
        return webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public final void load(@Nullable String baseUrl, String html) {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "consent");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                form.onLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    form.onLoadFailed("Form page failed to load: " + error.getDescription());
                }
            }
        });
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    @JavascriptInterface
    public final void postMessage(final String action, final String argsJson) {
        handler.post(() -> {
            if ("dismiss".equals(action)) {
                try {
                    form.onDismissed(new JSONObject(argsJson).getInt("status"));
                } catch (JSONException e) {
                    form.onLoadFailed("Invalid dismiss message: " + argsJson);
                }
            } else {
                actions.executeTask(action, argsJson, valueWriter);
            }
        });
    }
}
