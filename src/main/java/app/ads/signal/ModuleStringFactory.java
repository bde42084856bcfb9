package app.ads.signal;

import ads.provider.SignalConfig;
import app.ads.internal.Provider2;

/** AdsComponent4's format name (the String slot the other components fill with their format name). */
public final class ModuleStringFactory implements Provider2<String> {
    private final SignalConfig config;

    public ModuleStringFactory(SignalConfig config) {
        this.config = config;
    }

    @Override
    public final String get() {
        return config.getFormatName();
    }
}
