// Stand-in for the SDK core settings the ads server sends (none arrive: the defaults apply).
package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * Stand-in for the SDK core settings the ads server sends with its app settings (AppStateManager
 * .getSettings()): that server is not rebuilt here, so no settings arrive and the defaults of an app
 * without server settings apply: requests queue by their primary key, duplicates are checked, and
 * there is no offline ping source.
 */
public final class SdkCoreSettings {

    public final boolean isSecondaryKeyEnabled() {
        return false;
    }

    public final boolean isDuplicateCheckDisabled() {
        return false;
    }

    /** The source of the offline pings to collect; none without server settings. */
    @Nullable
    public final String getSource() {
        return null;
    }
}
