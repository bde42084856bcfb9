package app.ads.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The bidding adapters' signal settings for one ad format and ad unit: for each adapter class,
 * its settings bundles (AdSignalCollector asks each adapter for signals with the first one).
 */
public interface SignalBundleSource {
    Map<String, List<Bundle>> getBundles(String format, String adUnitId);
}
