package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;
import app.ads.internal.RequestConfig;

/** Provides the {@link AdFormatInfo} of the component's request configuration. */
public final class AdFormatInfoFactory implements Provider2<AdFormatInfo> {
    private final RequestConfig config;

    public AdFormatInfoFactory(RequestConfig config) {
        this.config = config;
    }

    @Override
    public final AdFormatInfo get() {
        return new AdFormatInfo(this.config.getFetcher());
    }
}
