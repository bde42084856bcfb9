package app.ads.internal;

/** The ad task's web view (null when the task has none): its AdsModule's. */
public final class AdWebViewFactory implements Provider2<AdWebView2> {
    private final AdsModule module;

    public AdWebViewFactory(AdsModule module) {
        this.module = module;
    }

    @Override
    public final AdWebView2 get() {
        return this.module.getWebView();
    }
}
