/*
 * AdsModule with no behavior of its own; the one-argument constructor passes a null web view to
 * the two-argument one.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class DefaultAdLoader extends AdsModule {
    public DefaultAdLoader(Showable loadContext) {
        this(loadContext, null);
    }

    public DefaultAdLoader(Showable loadContext, @Nullable AdWebView2 webView) {
        super(loadContext, webView);
    }
}
