package app.sdk.platform.services.internal.ads;

import com.google.android.gms.common.util.Clock;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.UrlBuilder;

/**
 * Provides the pipeline's ping URL builder (RenderConfigFetcher's fourth slot). The request components hand it eight
 * providers in one order; the builder reads only the clock, the seventh.
 */
public final class RequestRunnerFactory implements Provider2<UrlBuilder> {
    private final Provider3<Clock> clockProvider;

    public RequestRunnerFactory(Provider3<?> loggerProvider, Provider3<?> sdkInfoProvider, Provider3<?> idProvider,
            Provider3<?> versionProvider, Provider3<?> contextProvider, Provider3<?> formatProvider,
            Provider3<Clock> clockProvider, Provider3<?> stateProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public UrlBuilder get() {
        return new UrlBuilder(clockProvider.get());
    }
}
