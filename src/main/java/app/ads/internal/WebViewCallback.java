package app.ads.internal;

/**
 * WebViewLoader's load listener on the web view's client: a finished load hands the web view to
 * the loader's future, a failed one fails it.
 */
public final class WebViewCallback implements CookieStateListener {
    private final ValueSource<?> source;

    public WebViewCallback(ValueSource<?> source) {
        this.source = source;
    }

    @Override
    public final void onCookieStateChanged(boolean loaded) {
        if (loaded) {
            source.emitValue();
            return;
        }
        source.setException(new Exception("Ad Web View failed to load."));
    }
}
