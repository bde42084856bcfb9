package ads.provider;

import app.ads.internal.BannerFormat;
import app.ads.internal.Provider2;

/** AdsComponent4's ad format: the one its signal config names. */
public final class ValueFactory implements Provider2<BannerFormat> {
    private final SignalConfig config;

    public ValueFactory(SignalConfig config) {
        this.config = config;
    }

    @Override
    public final BannerFormat get() {
        return config.getFormat();
    }
}
