package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads flag values. Every flag registers here when it is built; once initialize has run, a
 * flag reads its value from the ads flags preferences (written by FlagRegistry.writeFlags), and
 * before that its default.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final FlagRegistry flagRegistry = new FlagRegistry();
    private volatile SharedPreferences preferences;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public final FlagRegistry getFlagRegistry() {
        return this.flagRegistry;
    }

    public final void initialize(Context context) {
        this.preferences = AdFlagsPreferences.getFlagPreferences(context.getApplicationContext());
    }

    public final <T> T get(SignalKeys<T> flag) {
        SharedPreferences preferences = this.preferences;
        return preferences == null ? flag.getDefaultValue() : flag.fromPreferences(preferences);
    }
}
