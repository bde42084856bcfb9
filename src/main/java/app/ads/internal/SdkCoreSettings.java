package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK core settings (AppStateManager.getSettings()): what the app settings the ad server last
 * sent (AppSettingsStore) say. Without settings, requests queue by their primary key, duplicates are
 * checked, and the offline pings go to the SDK's own address. The keys are chosen: the sources name
 * none.
 */
public final class SdkCoreSettings {

    public final boolean isSecondaryKeyEnabled() {
        return appSettings().optBoolean("secondary_key_enabled");
    }

    public final boolean isDuplicateCheckDisabled() {
        return appSettings().optBoolean("duplicate_check_disabled");
    }

    /** Where the offline pings are to go (AdRequestCollector), when the app settings name it. */
    @Nullable
    public final String getSource() {
        String url = appSettings().optString("offline_signals_url");
        return url.isEmpty() ? null : url;
    }

    private static JSONObject appSettings() {
        AppSettingsInfo info = ServiceLocator.getDateFormatter().getSettingsStore().getAppSettings();
        try {
            return info.isAvailable() ? new JSONObject(info.json) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
