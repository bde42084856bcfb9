/*
 * Reads the enabled state from a FlagSource's config; a null flag throws NullPointerException.
 */
package app.ads.internal;

public class FlagUtils {
    public static final boolean isEnabled(FlagSource flag) {
        return flag.getConfig().isEnabled();
    }
}
