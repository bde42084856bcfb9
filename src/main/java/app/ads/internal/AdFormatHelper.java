/*
 * Returns a one-element set holding "banner" when the config has extra info, and an empty set
 * otherwise.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

public final class AdFormatHelper {

    public static Set<String> getBannerFormats(ServiceConfig config) {
        if (config.getExtraInfo() != null) {
            return Collections.singleton("banner");
        }
        return Collections.emptySet();
    }
}
