package app.ads.internal;

/**
 * The client information an ad web view reports (AdWebView2.getClientInfo). No member is read anywhere: none written.
 */
public interface AdClientInfo {
}
