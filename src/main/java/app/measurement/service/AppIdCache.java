package app.measurement.service;

import analytics.internal.app.AppInfo;
import analytics.internal.app.ProbeMessage;
import analytics.internal.app.Report;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The per-app remote config (a Report, fetched from the config address and kept in the app's row
 * of the store), cached in memory. Its settings (AppInfo key/value pairs) answer the scoped
 * lookups of MeasurementConfig; its event entries (ProbeMessage: name, blacklisted, conversion,
 * sample rate) answer the per-event questions. Without a config every answer is the plain one:
 * nothing blacklisted, no conversions, sample rate 1.
 */
public final class AppIdCache extends InitializableState implements StringLookup {
    private final Map<String, Report> configs = new HashMap<>();

    public AppIdCache(AppMeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** The app's config, read from the store on first use; null when none was stored. */
    @WorkerThread
    public final Report getAppReport(String appId) {
        checkInitialized();
        checkOnWorkerThread();
        Preconditions3.checkNotEmpty(appId);
        if (!configs.containsKey(appId)) {
            byte[] stored = controller.getDatabase().getRemoteConfig(appId);
            configs.put(appId, stored == null ? null : parse(appId, stored));
        }
        return configs.get(appId);
    }

    @WorkerThread
    public final String getLastModified(String appId) {
        checkOnWorkerThread();
        return controller.getDatabase().getConfigLastModified(appId);
    }

    /**
     * Parses and stores a fetched config (null stores an empty one); false when it does not parse
     * or cannot be stored.
     */
    @WorkerThread
    public final boolean storeConfig(String appId, byte[] data, String lastModified) {
        checkInitialized();
        checkOnWorkerThread();
        Preconditions3.checkNotEmpty(appId);
        byte[] bytes = data == null ? new byte[0] : data;
        Report report = parse(appId, bytes);
        if (report == null || !controller.getDatabase().setRemoteConfig(appId, bytes, lastModified)) {
            return false;
        }
        configs.put(appId, report);
        return true;
    }

    /** Drops the cached config, so the next read loads it from the store again. */
    @WorkerThread
    public final void invalidate(String appId) {
        checkOnWorkerThread();
        configs.remove(appId);
    }

    private Report parse(String appId, byte[] bytes) {
        try {
            return Report.newBuilder().mergeFrom(bytes).build();
        } catch (IOException | RuntimeException e) {
            delegate.getLogger().warn().logWith2("Unable to merge remote config. appId", FilterContext.sanitize(appId), e);
            return null;
        }
    }

    /** The config setting named key, or null. */
    @Override
    @WorkerThread
    public final String lookup(String appId, String key) {
        Report report = getAppReport(appId);
        if (report != null) {
            for (AppInfo setting : report.getFirstList()) {
                if (setting.getAppId().equals(key)) {
                    return setting.getAppName();
                }
            }
        }
        return null;
    }

    private ProbeMessage findEvent(String appId, String name) {
        Report report = getAppReport(appId);
        if (report != null) {
            for (int i = 0; i < report.getEntriesCount(); i++) {
                if (report.getEntries(i).getName().equals(name)) {
                    return report.getEntries(i);
                }
            }
        }
        return null;
    }

    @WorkerThread
    public final boolean isBlacklisted(String appId, String name) {
        ProbeMessage event = findEvent(appId, name);
        return event != null && event.isActive();
    }

    @WorkerThread
    public final boolean isConversion(String appId, String name) {
        ProbeMessage event = findEvent(appId, name);
        return event != null && event.isEnabled();
    }

    @WorkerThread
    public final int getSampleRate(String appId, String name) {
        ProbeMessage event = findEvent(appId, name);
        return event != null && event.hasCount() ? event.getCount() : 1;
    }

    /** Whether a blacklisted event of the app is dropped without an _err event. */
    @WorkerThread
    public final boolean isWhitelisted(String appId) {
        return "1".equals(lookup(appId, "measurement.whitelisted"));
    }

    /** Whether a blacklisted event of the app is dropped without an _err event. */
    @WorkerThread
    public final boolean isExempt(String appId) {
        return "1".equals(lookup(appId, "measurement.exempt"));
    }

    /** Whether the app's account type is checked before its ad personalization signal is sent. */
    @WorkerThread
    public final boolean isPersonalizable(String appId) {
        return "1".equals(lookup(appId, "measurement.personalizable"));
    }
}
