package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads flag values. Every flag registers here when it is built; once initialize has run, a
 * flag reads its value from the ads flags preferences (written by FlagRegistry.writeFlags), and
 * before that its default. Flag2 values are read from the same preferences through the
 * SharedPrefsFlagReader that initialize installs.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final FlagRegistry flagRegistry = new FlagRegistry();
    private volatile SharedPreferences preferences;
    private volatile FlagValueProvider provider;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public final FlagRegistry getFlagRegistry() {
        return this.flagRegistry;
    }

    public final void initialize(Context context) {
        this.preferences = AdFlagsPreferences.getFlagPreferences(context.getApplicationContext());
        this.provider = new SharedPrefsFlagReader(this);
    }

    /** The reader of the Flag2 values; null until initialize has run. */
    public static FlagValueProvider getProvider() {
        return INSTANCE.provider;
    }

    static SharedPreferences getPreferences(ConfigManager manager) {
        return manager.preferences;
    }

    public final <T> T get(SignalKeys<T> flag) {
        SharedPreferences preferences = this.preferences;
        return preferences == null ? flag.getDefaultValue() : flag.fromPreferences(preferences);
    }
}
