/*
 * Describes a verification session tied to a WebView: the partner, creative type, optional custom
 * reference data and content URL. Sessions are built only through the static factories, which fix
 * the creative type as HTML or JavaScript. The getters return the stored values, and the two
 * collections are returned as read-only views.
 */
package app.ads.internal;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewVerificationSession {

  private final NameVersion partner;
  private final WebView webView;
  private final List<VerificationScript> verificationScripts = new ArrayList<>();
  private final Map<String, VerificationScript> verificationsByVendor = new HashMap<>();
  @Nullable private final String customReferenceData;
  private final String contentUrl;
  private final CreativeType creativeType;

  private WebViewVerificationSession(
      NameVersion partner,
      WebView webView,
      String osName,
      List<VerificationScript> verificationScripts,
      @Nullable String customReferenceData,
      String contentUrl,
      CreativeType creativeType) {
    this.partner = partner;
    this.webView = webView;
    this.creativeType = creativeType;
    this.customReferenceData = customReferenceData;
    // The contentUrl argument is stored and returned by getContentUrl.
    this.contentUrl = contentUrl;
  }

  @Deprecated
  public static WebViewVerificationSession createForHtmlDeprecated(
      NameVersion partner, WebView webView, String osName) {
    // This HTML factory takes no reference data and stores an empty content URL, so getContentUrl
    // returns "" for these sessions.
    return new WebViewVerificationSession(partner, webView, null, null, null, "", CreativeType.HTML);
  }

  /**
   * The contentUrl argument is passed to the session.
   */
  public static WebViewVerificationSession createForHtml(
      NameVersion partner,
      WebView webView,
      @Nullable String customReferenceData,
      String contentUrl) {
    // The HTML and JavaScript factories differ only in the creative type they pass.
    return new WebViewVerificationSession(
        partner, webView, null, null, customReferenceData, contentUrl, CreativeType.HTML);
  }

  public static WebViewVerificationSession createForJavaScript(
      NameVersion partner,
      WebView webView,
      @Nullable String customReferenceData,
      String contentUrl) {
    return new WebViewVerificationSession(
        partner, webView, null, null, customReferenceData, contentUrl, CreativeType.JAVASCRIPT);
  }

  public Map<String, VerificationScript> getVerificationsByVendor() {
    // Callers cannot add or remove entries through this wrapper, though it still reflects the
    // backing map.
    return Collections.unmodifiableMap(verificationsByVendor);
  }

  public List<VerificationScript> getVerificationScripts() {
    return Collections.unmodifiableList(verificationScripts);
  }

  public String getContentUrl() {
    return contentUrl;
  }

  public NameVersion getPartner() {
    return partner;
  }

  public WebView getWebView() {
    return webView;
  }

  /**
   * Null when the session was built without reference data, which includes every session from the
   * deprecated factory.
   */
  @Nullable
  public String getCustomReferenceData() {
    return customReferenceData;
  }

  public CreativeType getCreativeType() {
    return creativeType;
  }
}
