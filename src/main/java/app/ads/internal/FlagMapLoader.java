/*
 * Callable singleton that builds a VideoDecodersWriter from a map of signal names to SignalEncoder
 * output. The names come from the comma-separated SIGNAL_NAMES config value. The map stays empty
 * when that value is null or empty, or when the device SDK is below MIN_SDK_VERSION.
 */
package app.ads.internal;

import android.os.Build;

import ads.compat.SignalEncoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

// Собирает закодированные сигналы для имён из флага, если версия SDK
// не ниже минимальной, заданной другим флагом.
public final class FlagMapLoader implements Callable {
    public static final Callable INSTANCE = new FlagMapLoader();

    private FlagMapLoader() {
    }

    @Override
    public final Object call() {
        Map<String, Object> signals = new HashMap<>();
        String signalNames = ConfigManager.getInstance().get(ConfigKeys.SIGNAL_NAMES);
        if (signalNames != null && !signalNames.isEmpty()) {
            int sdkInt = Build.VERSION.SDK_INT;
            int minSdk = ConfigManager.getInstance().get(ConfigKeys.MIN_SDK_VERSION).intValue();
            if (sdkInt >= minSdk) {
                // A limit of -1 keeps empty entries, so "a,,b" also encodes an empty name; a
                // duplicate name overwrites the earlier entry.
                for (String name : signalNames.split(",", -1)) {
                    signals.put(name, SignalEncoder.encode(name));
                }
            }
        }
        return new VideoDecodersWriter(signals);
    }
}
