package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;
import app.ads.internal.RequestBuilder8;
import app.ads.internal.RequestConfig;

/**
 * The builder of the nested request the recursive renderer loads (AdComponent's RecursiveConfigFactory and
 * BannerComponent's AdViewInfoFactory are its twins): a builder copied from this component's request, which
 * the renderer fills with the nested request and extras before each build (as AdResponseLoader and
 * ViewBundleLoader do with theirs). One builder per component.
 */
public final class AdViewStateFactory implements Provider2<RequestBuilder8> {
    private final RequestBuilder8 builder;

    public AdViewStateFactory(RequestConfig config) {
        this.builder = config.toBuilder();
    }

    @Override
    public final RequestBuilder8 get() {
        return this.builder;
    }
}
