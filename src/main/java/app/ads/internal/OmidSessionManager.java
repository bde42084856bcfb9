/*
 * Keeps a WebView reference and a start time used to drop stale end and expiry calls, and forwards
 * session events through OmidBridge. resetStartTime, also run by the constructor, records
 * System.nanoTime and sets state 1; endSession and expireSession act only when the timestamp they
 * are given is not earlier than that start, so events stamped before the last reset are ignored.
 * startSession assembles server-side JSON describing the environment, device, partner, app and
 * content, then hands it to the bridge together with the session id and signals.
 */
package app.ads.internal;

import android.os.Build;
import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages a native-controlled OMID session bound to a WebView, keeping the session state and the
 * time the session was last reset.
 */
public class OmidSessionManager {
  private long startTimeNanos;

  /** Session state: 1 after a reset, 2 once ended, 3 once expired. */
  private int state;

  private WebViewReference webViewRef;

  public OmidSessionManager() {
    resetStartTime();
    // Starts with an empty reference, so getWebView returns null and hasWebView is false until
    // setWebView is called.
    webViewRef = new WebViewReference(null);
  }

  public final void startSession(
      AdSession2 adSession, WebViewVerificationSession session, JSONObject signals) {
    String sessionId = adSession.getId();
    JSONObject serverSideParams = new JSONObject();
    AdViewUtils.putValue(serverSideParams, "environment", "app");
    AdViewUtils.putValue(serverSideParams, "adSessionType", session.getCreativeType());
    JSONObject deviceInfo = new JSONObject();
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;

    AdViewUtils.putValue(deviceInfo, "deviceType", manufacturer + "; " + model);
    AdViewUtils.putValue(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
    AdViewUtils.putValue(deviceInfo, "os", "Android");
    AdViewUtils.putValue(serverSideParams, "deviceInfo", deviceInfo);

    JSONArray supports = new JSONArray();
    supports.put("clid");
    supports.put("vlid");
    AdViewUtils.putValue(serverSideParams, "supports", supports);

    JSONObject omidNativeInfo = new JSONObject();
    AdViewUtils.putValue(omidNativeInfo, "partnerName", session.getPartner().getName());
    AdViewUtils.putValue(omidNativeInfo, "partnerVersion", session.getPartner().getVersion());
    AdViewUtils.putValue(serverSideParams, "omidNativeInfo", omidNativeInfo);

    JSONObject app = new JSONObject();
    AdViewUtils.putValue(app, "libraryVersion", "1.3.3-google_20200416");
    AdViewUtils.putValue(
        app, "appId", ApplicationContextHolder.getInstance().getContext().getApplicationContext().getPackageName());
    AdViewUtils.putValue(serverSideParams, "app", app);

    // contentUrl is written only when the session has one; customReferenceData is put
    // unconditionally.
    if (session.getContentUrl() != null) {
      AdViewUtils.putValue(serverSideParams, "contentUrl", session.getContentUrl());
    }
    AdViewUtils.putValue(serverSideParams, "customReferenceData", session.getCustomReferenceData());

    JSONObject clientSideParams = new JSONObject();
    Iterator<VerificationScript> iterator = session.getVerificationScripts().iterator();
    // The bridge is therefore reached only with an empty script list, and clientSideParams is
    // always sent as an empty object.
    if (iterator.hasNext()) {
      // Any verification script aborts the start.
      VerificationScript verificationScript = iterator.next();
      throw null;
    }

    OmidBridge.getInstance()
        .startSession(getWebView(), sessionId, serverSideParams, clientSideParams, signals);
  }

  public void startSession(AdSession2 adSession, WebViewVerificationSession session) {
    // Same as the three-argument form, passing no signals object.
    startSession(adSession, session, null);
  }

  public final void endSession(String sessionId, long timeNanos) {
    // Example: after a reset at 1000 ns, a call stamped 999 is ignored, while one stamped 1000 or
    // later sets state 2; unlike expiry, ending can repeat.
    if (timeNanos >= startTimeNanos) {
      state = 2;
      OmidBridge.getInstance().setNativeViewHierarchy(getWebView(), sessionId);
    }
  }

  public final void expireSession(String sessionId, long timenanos) {
    // The state check makes expiry fire at most once per reset; resetStartTime sets state back to
    // 1 and re-arms it.
    if (timenanos >= startTimeNanos && state != 3) {
      state = 3;
      OmidBridge.getInstance().setNativeViewHierarchy(getWebView(), sessionId);
    }
  }

  public final void setDeviceVolume(float f) {
    OmidBridge.getInstance().setDeviceVolume(getWebView(), f);
  }

  public final void setWebView(WebView webview) {
    webViewRef = new WebViewReference(webview);
  }

  public final WebView getWebView() {
    return webViewRef.get();
  }

  public final boolean hasWebView() {
    return getWebView() != null;
  }

  public void clearWebView() {
    // Unlike setWebView, this keeps the same reference object and clears it instead of replacing
    // it.
    webViewRef.clear();
  }

  public void release() {}

  public final void resetStartTime() {
    startTimeNanos = System.nanoTime();
    state = 1;
  }
}
