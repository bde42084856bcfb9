package app.ads.signal;

import ads.provider.SignalConfig;
import app.ads.internal.Provider2;

import java.util.Collections;
import java.util.Set;

/** AdsComponent4's format name set: the one format of its signal config (the other components' sets hold their one name). */
public final class AdapterVersionFactory implements Provider2<Set<String>> {
    private final SignalConfig config;

    public AdapterVersionFactory(SignalConfig config) {
        this.config = config;
    }

    @Override
    public final Set<String> get() {
        return Collections.singleton(config.getFormatName());
    }
}
