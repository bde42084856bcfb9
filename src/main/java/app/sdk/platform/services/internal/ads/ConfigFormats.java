package app.sdk.platform.services.internal.ads;

import app.ads.internal.ServiceConfig;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The formats a native ad service configuration asks for.
 */
public final class ConfigFormats {
    private ConfigFormats() {
    }

    // Chosen: the configuration's present listener types ("6", "1", "2", "3", "7"); the tree names
    // no other string set of it.
    public static Set<String> from(ServiceConfig config) {
        return new LinkedHashSet<>(config.getPresentTypes());
    }
}
