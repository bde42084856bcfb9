/*
 * Runnable that pulls a page's body text by evaluating a script in a WebView, and delivers the
 * result to a JsResultCallback bound to this task.
 */
package app.ads.internal;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class JsEvaluationTask implements Runnable {
    public final QueuedRequest callback;
    public final WebView webView;
    public final boolean flag;

    public final ValueCallback<String> resultCallback;

    public final SplitterParams owner;

    public JsEvaluationTask(SplitterParams contentFetchTask, QueuedRequest contentHolder, WebView webView, boolean z) {
        this.owner = contentFetchTask;
        this.callback = contentHolder;
        this.webView = webView;
        this.flag = z;
        // Created last, so the callback, which is handed this task, sees every other field already
        // assigned.
        this.resultCallback = new JsResultCallback(this);
    }

    @Override
    public final void run() {
        // With JavaScript disabled, nothing runs and the callback is never called.
        if (this.webView.getSettings().getJavaScriptEnabled()) {
            try {
                // The script returns an object holding document.body.innerText. If the call
                // throws, the catch hands the callback an empty string instead.
                this.webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", this.resultCallback);
            } catch (Throwable th) {
                ((JsResultCallback) this.resultCallback).onReceiveValue("");
            }
        }
    }
}
