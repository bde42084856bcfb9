package app.measurement.service;

import analytics.internal.app.BundleEvent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

/** Signs an upload bundle: the MD5 of its app id, events, index and time bounds, as a long. */
public final class AnalyticsService extends InitializableState {
    public AnalyticsService(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final long computeSignature(String appId, List<BundleEvent> events, int bundleIndex, long minTimestamp, long maxTimestamp) {
        checkInitialized();
        MessageDigest digest = EventHelper.getMd5Digest();
        if (digest == null) {
            getLogger().error().log("Failed to get MD5");
            return 0L;
        }
        digest.update(String.valueOf(appId).getBytes(StandardCharsets.UTF_8));
        for (BundleEvent event : events) {
            digest.update(event.toByteArray());
        }
        digest.update(ByteBuffer.allocate(20).putInt(bundleIndex).putLong(minTimestamp).putLong(maxTimestamp).array());
        return ByteBuffer.wrap(digest.digest()).getLong();
    }
}
