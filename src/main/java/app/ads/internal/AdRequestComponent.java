package app.ads.internal;

import android.content.Context;

/**
 * The app-open ad AppComponent2 builds for AdsComponent3's loader (ComponentFactory2.createComponent):
 * an AppOpenAdVariant of the request's components, timed by the request's tick recorder, together
 * with the context, web view and show action of the AdsModule it was rendered in.
 */
public final class AdRequestComponent extends AppOpenAdVariant {
    private final Context context;
    private final AdWebView2 webView;
    private final Showable showAction;

    // Chosen: the int slot is AppOpenAdVariant's delay (the only int the ad takes).
    public AdRequestComponent(AdRequestComponents components, Context context, AdWebView2 webView, int delayMillis,
            AdSessionState tracker, Showable showAction) {
        super(components, tracker, delayMillis);
        this.context = context;
        this.webView = webView;
        this.showAction = showAction;
    }
}
