package app.ads.internal;

/**
 * A flag that FlagUtils.isEnabled reads through its configuration (the one call made on it).
 */
public interface FlagSource {
    Config getConfig();

    /** The flag's configuration: whether the flag is on. */
    interface Config {
        boolean isEnabled();
    }
}
