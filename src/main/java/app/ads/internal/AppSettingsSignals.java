package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The JSON signals of the SDK's last app settings (MobileAdsInitializer records the settings JSON it
 * reads): its global signals and each ad unit's, per format. One shared instance, the SignalsHelper
 * that SignalSupplier reads.
 */
public final class AppSettingsSignals implements SignalsHelper {
    // chosen: the settings keys of the two signal objects
    private static final String GLOBAL_SIGNALS_KEY = "global_signals";
    private static final String AD_UNIT_SIGNALS_KEY = "ad_unit_signals";

    private static final AppSettingsSignals INSTANCE = new AppSettingsSignals();

    @Nullable
    private JSONObject settings;

    public static AppSettingsSignals getInstance() {
        return INSTANCE;
    }

    /** Keeps the last app settings; settings that do not parse leave the ones kept before. */
    public final synchronized void record(String settingsJson) {
        try {
            this.settings = new JSONObject(settingsJson);
        } catch (Exception ignored) {
        }
    }

    /** The unit's signals for the format (chosen layout: ad unit id, then format, under the ad-unit key). */
    @Override
    @Nullable
    public final synchronized JSONObject getAdUnitSignals(String adUnitId, String format) {
        if (this.settings == null) {
            return null;
        }
        JSONObject units = this.settings.optJSONObject(AD_UNIT_SIGNALS_KEY);
        JSONObject unit = units == null ? null : units.optJSONObject(adUnitId);
        return unit == null ? null : unit.optJSONObject(format);
    }

    @Override
    @Nullable
    public final synchronized JSONObject getGlobalSignals() {
        return this.settings == null ? null : this.settings.optJSONObject(GLOBAL_SIGNALS_KEY);
    }
}
