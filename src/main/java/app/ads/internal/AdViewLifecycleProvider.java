package app.ads.internal;

/** Builds the ad task's AdViewLifecycleAdapter over its web view (which may be null). */
public final class AdViewLifecycleProvider implements Provider2<AdViewLifecycleAdapter> {
    private final Provider3<AdWebView2> webViewProvider;

    public AdViewLifecycleProvider(Provider3<AdWebView2> webViewProvider) {
        this.webViewProvider = webViewProvider;
    }

    @Override
    public final AdViewLifecycleAdapter get() {
        return new AdViewLifecycleAdapter(this.webViewProvider.get());
    }
}
