/*
 * Holds one eagerly created WebViewFactoryProvider that every getInstance caller shares.
 */
package app.ads.internal;

public final class ContentFetchTaskHolder {
    private static final WebViewFactoryProvider instance = new WebViewFactoryProvider();

    public static WebViewFactoryProvider getInstance() {
        return instance;
    }
}
