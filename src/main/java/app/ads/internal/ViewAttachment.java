package app.ads.internal;

/**
 * An ad web view's attachment to its host view (AdWebView2.getViewAttachment). No member is read anywhere: none written.
 */
public interface ViewAttachment {
}
