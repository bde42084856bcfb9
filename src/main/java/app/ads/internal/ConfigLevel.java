package app.ads.internal;

/**
 * How a resource entered a safe-browsing report (AdConfigProto2's level), by the type number that
 * WebViewBridge.loadUrl passes: 1 for a request the ad web view made (MraidWebViewClient), 3 for
 * a match action. The first commit names no constants: they are named after those two callers.
 */
public enum ConfigLevel {
    REQUEST(1),
    MATCH_ACTION(3);

    private final int number;

    ConfigLevel(int number) {
        this.number = number;
    }

    /** Null for a type number no level has (the reporter then leaves the level unset). */
    public static ConfigLevel forNumber(int number) {
        for (ConfigLevel level : values()) {
            if (level.number == number) {
                return level;
            }
        }
        return null;
    }

    /** Accepts only numbers that forNumber maps to a constant. */
    public static Predicate verifier() {
        return number -> forNumber(number) != null;
    }

    /** The number stored in the message. */
    public final int zza() {
        return this.number;
    }
}
