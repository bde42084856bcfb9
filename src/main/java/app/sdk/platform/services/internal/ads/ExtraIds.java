package app.sdk.platform.services.internal.ads;

import app.ads.internal.ConfigManager;

import java.util.List;

/**
 * The string list of the request signals: the values of the flag registry, as RequestInfoFactory
 * fills that slot.
 */
public final class ExtraIds {
    private ExtraIds() {
    }

    public static List<String> list() {
        return ConfigManager.getInstance().getFlagRegistry().collectAllValues();
    }
}
