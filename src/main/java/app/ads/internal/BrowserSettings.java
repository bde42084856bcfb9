package app.ads.internal;

/**
 * The server's render-in-browser settings ("setRenderInBrowser", RenderInBrowserSetting sets them),
 * written into each request's signals by {@link AdConfigBundleWriter}. One per root component.
 */
public final class BrowserSettings {
    private final Object lock = new Object();
    private boolean renderInBrowser;
    private boolean mlDisabled;

    public final void setRenderInBrowser(boolean renderInBrowser) {
        synchronized (lock) {
            this.renderInBrowser = renderInBrowser;
        }
    }

    public final void setMlDisabled(boolean mlDisabled) {
        synchronized (lock) {
            this.mlDisabled = mlDisabled;
        }
    }

    public final boolean shouldRenderInBrowser() {
        synchronized (lock) {
            return renderInBrowser;
        }
    }

    public final boolean isMlDisabled() {
        synchronized (lock) {
            return mlDisabled;
        }
    }
}
