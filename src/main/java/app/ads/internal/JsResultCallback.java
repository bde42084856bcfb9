/*
 * Forwards a WebView JavaScript result to the task owner's processWebViewContent, together with
 * the task's callback, web view and flag.
 */
package app.ads.internal;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback<String> {
  public final JsEvaluationTask task;

  public JsResultCallback(JsEvaluationTask callback) {
    this.task = callback;
  }

  @Override
  public void onReceiveValue(String result) {
    task.owner.processWebViewContent(task.callback, task.webView, result, task.flag);
  }
}
