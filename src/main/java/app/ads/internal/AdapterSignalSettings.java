package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzamt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapters' settings from the SDK's initializer settings (MobileAdsInitializer records each
 * adapter's per-format data), handed to the bidding signal collector as its SignalBundleSource.
 */
public final class AdapterSignalSettings implements SignalBundleSource {
    private static final AdapterSignalSettings INSTANCE = new AdapterSignalSettings();

    private final Map<String, List<zzamt>> settingsByAdapter = new LinkedHashMap<>();

    public static AdapterSignalSettings getInstance() {
        return INSTANCE;
    }

    /** Keeps the adapter's settings of the last initializer settings. */
    public final synchronized void record(String adapterName, List<zzamt> settings) {
        this.settingsByAdapter.put(adapterName, new ArrayList<>(settings));
    }

    /**
     * Each adapter that has settings for the format, with those settings' bundles in their order.
     * The settings are per format, not per ad unit (chosen: the ad unit is not read).
     */
    @Override
    public final synchronized Map<String, List<Bundle>> getBundles(String format, String adUnitId) {
        Map<String, List<Bundle>> bundles = new HashMap<>();
        for (Map.Entry<String, List<zzamt>> entry : this.settingsByAdapter.entrySet()) {
            List<Bundle> formatBundles = new ArrayList<>();
            for (zzamt setting : entry.getValue()) {
                if (setting.OooooOo.equals(format)) {
                    formatBundles.add(setting.Oooooo0);
                }
            }
            if (!formatBundles.isEmpty()) {
                bundles.put(entry.getKey(), formatBundles);
            }
        }
        return bundles;
    }
}
