package ads.provider;

import ads.request.LoadCallback;
import ads.request.QueryInfo;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the result of WebQueryBridge.getQueryInfo to its page: the query string, or the error, under
 * the id getQueryInfo returned.
 */
final class QueryCallback extends LoadCallback {
  private final WebQueryBridge bridge;
  private final String callbackId;

  QueryCallback(WebQueryBridge bridge, String callbackId) {
    this.bridge = bridge;
    this.callbackId = callbackId;
  }

  @Override
  public void onSuccess(QueryInfo queryInfo) {
    post("query", queryInfo.getAdString());
  }

  @Override
  public void onError(String error) {
    post("error", error);
  }

  // Chosen: the page gets {"id": .., "query"|"error": ..} as a window message.
  private void post(String key, String value) {
    final WebView webView = WebQueryBridge.getWebView(bridge);
    final JSONObject message = new JSONObject();
    try {
      message.put("id", callbackId);
      message.put(key, value);
    } catch (JSONException e) {
      return;
    }
    webView.post(() -> webView.evaluateJavascript("window.postMessage(" + message + ", '*');", null));
  }
}
