package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiment ids that come from outside the flag registry. No flag in these sources carries
 * such ids, so both lists are empty; FlagRegistry appends them after its own values.
 */
public final class AdditionalFlagValues {
    public static List<String> getStringValues() {
        return new ArrayList<>();
    }

    public static List<String> getExtraValues() {
        return new ArrayList<>();
    }
}
