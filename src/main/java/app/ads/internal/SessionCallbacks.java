/*
 * A ListenableWebView that also exposes a handler registry, a readiness check, a reset, and
 * setters for content URL, site name, token and listener.
 */
package app.ads.internal;

public interface SessionCallbacks extends ListenableWebView {
    EventHandlerRegistry getController();

    void reset();

    void setContentUrl(String str);

    void setListener(Callback callback);

    void setSiteName(String str);

    void setToken(String str);

    boolean isReady();
}
