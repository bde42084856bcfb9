/*
 * Collects ad signals by running a downloaded signal program and keeps that program fresh. A
 * manager is built either per call through create or once as a shared instance through
 * getInstance, which also restores any cached program and may start a refresh. Each public signal
 * call first runs refreshIfStale. That check can hand loadSignals to the executor, and loadSignals
 * fetches a new program, stores it through the modern or legacy loader, and loads it into
 * signalStore. The signal calls then read from whatever source signalStore holds, and lock,
 * initialized, lastFetchTime and loaded are the state shared across those threads.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.ads.zzear;
import com.google.android.gms.internal.ads.zzeav;
import com.google.android.gms.internal.ads.zzett;
import com.google.android.gms.internal.ads.zzfx;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdSignalManager implements SignalCollector4 {

    /**
     * Shared manager made by getInstance; it is built once and later arguments to getInstance are
     * ignored.
     */
    @Nullable
    private static AdSignalManager instance;
    private final Context context;
    private final SignalLogger eventLogger;
    private final LegacyLoader legacyLoader;
    private final JarCacheManager modernLoader;
    private final SignalStore signalStore;
    private final SignalPayloadCollector viewTracker;
    private final Executor executor;
    private final SignalParams config;
    /**
     * File filter handed to the loaders in loadSignals, wrapping this manager and the downloader
     * given to the constructor.
     */
    private final FileAcceptor callback;
    private final Object lock = new Object();

    /**
     * Seconds since the epoch of the last fetch that ended with a stored program. Starting at 0
     * makes the first hour check pass, because now minus 0 is far above 3600.
     */
    @VisibleForTesting
    public volatile long lastFetchTime = 0;
    /**
     * Once true, refreshIfStale starts no more fetches; this class changes it only through
     * setInitialized.
     */
    private volatile boolean initialized;
    /**
     * Set when signalStore accepts a cached program, either at restore time or after a fetch.
     */
    private volatile boolean loaded = false;

    @VisibleForTesting
    public AdSignalManager(
            @NonNull Context context,
            @NonNull SignalLogger eventLogger,
            @NonNull LegacyLoader legacyLoader,
            @NonNull JarCacheManager modernLoader,
            @NonNull SignalStore signalStore,
            @NonNull SignalPayloadCollector viewTracker,
            @NonNull Executor executor,
            @NonNull Downloader downloader,
            SignalParams config) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.legacyLoader = legacyLoader;
        this.modernLoader = modernLoader;
        this.signalStore = signalStore;
        this.viewTracker = viewTracker;
        this.executor = executor;
        this.config = config;
        // The filter is built here rather than injected so that it can refer back to this manager.
        this.callback = new SecureFileFilter(this, downloader);
    }

    /**
     * Each call makes a new cached thread pool and a separate manager, with no link to the shared
     * instance.
     */
    public static AdSignalManager create(@NonNull Context context, @NonNull SignalLogger eventLogger, @NonNull AdSessionConfig config) {
        return build(context, eventLogger, config, Executors.newCachedThreadPool());
    }

    /**
     * The whole method is synchronized, so concurrent first callers build only one instance.
     * Restoring before refreshing lets a program already on disk be used at once.
     */
    public static synchronized AdSignalManager getInstance(@NonNull String url, @NonNull Context context, boolean testMode, boolean enableLogging) {
        if (instance == null) {
            AdRequestBuilder5 builder = AdSessionConfig.builder();
            builder.setUrl(url);
            builder.setTestMode(testMode);
            AdSessionConfig config = builder.build();
            ExecutorService executor = Executors.newCachedThreadPool();
            SignalLogger eventLogger =
                    SignalLogger.create(context, executor, enableLogging);
            instance = build(context, eventLogger, config, executor);
            instance.restoreState();
            instance.refreshIfStale();
        }

        return instance;
    }

    /**
     * Wires the collaborators in dependency order. The view tracker feeds the signal store, the
     * same config store backs both loaders, and the native-handling flag is read once here, so a
     * later change to that flag does not reach this manager.
     */
    private static AdSignalManager build(
            @NonNull Context context,
            @NonNull SignalLogger eventLogger,
            @NonNull AdSessionConfig config,
            @NonNull Executor executor) {
        CollectorFactory factory =
                CollectorFactory.create(context, executor, eventLogger, config);
        zzfx contextData = new zzfx(context);
        VisibilityTracker visibilityTracker = new VisibilityTracker(context, contextData);
        SignalPayloadCollector viewTracker = new SignalPayloadCollector(config, factory, visibilityTracker, contextData);
        SignalParams configStore = SignalFactory3.create(context, eventLogger);
        Downloader downloader = new Downloader();
        LegacyLoader legacyLoader =
                new LegacyLoader(context, configStore);
        GassListener httpClient = new LatencyReporter(eventLogger);
        boolean enableNativeHandling = ConfigManager.getInstance()
                .get(SignalKeyConstants.NATIVE_HANDLING_ENABLED);

        JarCacheManager loader =
                new JarCacheManager(context, configStore, httpClient, enableNativeHandling);
        SignalStore signalStore =
                new SignalStore(context, viewTracker, eventLogger, downloader);

        return new AdSignalManager(
                context,
                eventLogger,
                legacyLoader,
                loader,
                signalStore,
                viewTracker,
                executor,
                downloader,
                configStore);
    }

    /**
     * Returns null when the config is not available. Otherwise it returns the stored entry from
     * the modern loader or the legacy loader, depending on the flag at call time. Both loaders are
     * always asked for entry 1.
     */
    private final ExpiringFileCache getCachedResponse(int type) {
        if (!SignalFactory3.isAvailable(this.config)) {
            return null;
        }

        if (ConfigManager.getInstance()
                .get(SignalKeyConstants.MODERN_LOADER_ENABLED)) {
            return modernLoader.getPaths(1);
        }

        return legacyLoader.getStoredEntry(1);
    }

    @Override
    public final String collectSignals(Context context, String str, View view) {
        return this.collectSignalsWithActivity(context, str, view, null);
    }

    /**
     * Returns "" when no source is loaded. Otherwise the call is timed and logged under result
     * code 5001.
     */
    @Override
    public final String getVersion(Context context) {
        refreshIfStale();
        SignalSource source = signalStore.getActiveSource();
        if (source != null) {
            long startTime = System.currentTimeMillis();
            String version = source.getSignals(context, null);
            eventLogger.logResult(5001, System.currentTimeMillis() - startTime, version, null);
            return version;
        }
        return "";
    }

    /**
     * A touch that arrives with no source loaded is dropped. If recording fails, the error is
     * logged with the value the exception reports and a duration of -1.
     */
    @Override
    public final void onTouch(MotionEvent touchEvent) {
        SignalSource source = signalStore.getActiveSource();
        if (source != null) {
            try {
                source.recordTouchEvent(null, touchEvent);
            } catch (zzeav e) {
                eventLogger.logError(e.OooO00o(), -1L, e);
            }
        }
    }

    @Override
    public final void onScroll(int dx, int dy, int deltaX) {}

    /**
     * Same flow as getVersion, logged under code 5002. The activity argument is not passed to the
     * source.
     */
    @Override
    public final String generateSignals(Context context, View view, Activity activity) {
        refreshIfStale();
        SignalSource source = signalStore.getActiveSource();
        if (source != null) {
            long startTime = System.currentTimeMillis();
            String signals = source.getSignalsWithView(context, null, view, null);
            eventLogger.logResult(5002, System.currentTimeMillis() - startTime, signals, null);
            return signals;
        }
        return "";
    }

    /**
     * Same flow as getVersion, logged under code 5000, and it passes the text, view and activity
     * to the source.
     */
    @Override
    public final String collectSignalsWithActivity(
            Context context, String str, View view, Activity activity) {
        refreshIfStale();
        SignalSource source = signalStore.getActiveSource();
        if (source != null) {
            long startTime = System.currentTimeMillis();
            String signals = source.getSignalsWithViewAndText(context, null, str, view, activity);
            eventLogger.logResult(5000, System.currentTimeMillis() - startTime, signals, null);
            return signals;
        }
        return "";
    }

    @Override
    public final void trackView(View view) {
        viewTracker.registerView(view);
    }

    /**
     * Synchronized so that it does not run in parallel with itself or with isLoaded. When
     * signalStore rejects the entry, loaded stays false and nothing is logged. Code 4013 with the
     * elapsed time is logged only when nothing is cached.
     */
    public final synchronized void restoreState() {
        long startTime = System.currentTimeMillis();
        ExpiringFileCache cached = getCachedResponse(1);
        if (cached != null) {
            if (signalStore.load(cached)) {
                loaded = true;
            }
        } else {
            eventLogger.logLatency(4013, System.currentTimeMillis() - startTime);
        }
    }

    /**
     * Skips the fetch when the config is not available, so no task is queued.
     */
    public final void fetchInBackground() {
        if (!SignalFactory3.isAvailable(config)) {
            return;
        }

        executor.execute(new InitRunnable2(this));
    }

    public final void refreshIfStale() {
        // Unlocked fast path on the volatile flag. The check is repeated under lock so that only
        // one thread decides to fetch.
        if (initialized) return;
        synchronized (lock) {
            if (initialized) return;

            // Times are in seconds; at most one refresh per hour.
            long now = System.currentTimeMillis() / 1000;
            // For example, with lastFetchTime 1000 a call at 4599 returns (3599 < 3600), while a
            // call at 4600 goes on to the cache check.
            if (now - lastFetchTime < 3600L) return;

            ExpiringFileCache cached = signalStore.getLoadedEntry();
            // Fetches when nothing is loaded or when the loaded entry's isFresh(3600) returns
            // true. lastFetchTime is not updated here, so calls made before loadSignals finishes
            // can each queue another task.
            if (cached == null || cached.isFresh(3600L)) {
                fetchInBackground();
            }
        }
    }

    /**
     * Static, taking the manager as an argument. Every early exit logs a code with the elapsed
     * time: 5009 for an empty body, 2030 for a parse failure, 5010 for missing ids or an unchanged
     * program, 4009 for an unknown type or a failed store, and 4002 for a fetch exception.
     * lastFetchTime changes only on the path that ends with a stored entry, so any failure allows
     * another try on the next refresh check.
     */
    public static void loadSignals(AdSignalManager manager) {
        long startTime = System.currentTimeMillis();
        ConfigProto2 config = null;
        ExpiringFileCache cachedResponse = manager.getCachedResponse(1);
        String version = null;
        String hash = null;

        // The cached program's request and session ids are sent with the fetch. With no cache,
        // both are sent as null.
        if (cachedResponse != null) {
            version = cachedResponse.getConfig().getRequestId();
            hash = cachedResponse.getConfig().getSessionId();
        }

        try {
            zzear response =
                    ConfigFetcher.fetch(
                            manager.context,
                            1,
                            manager.config,
                            version,
                            hash,
                            "1",
                            manager.eventLogger);

            byte[] responseBody = response.Oooooo0;
            if (responseBody == null || responseBody.length == 0) {
                manager.eventLogger.logLatency(5009, System.currentTimeMillis() - startTime);
                return;
            }

            try {
                // Only a NullPointerException is caught here. Any other parse failure leaves this
                // method.
                config = ConfigProto2.parseFrom(ByteString2.copyFrom(responseBody), KeyProvider.getEmptyRegistry());
            } catch (NullPointerException e) {
                manager.eventLogger.logLatency(2030, System.currentTimeMillis() - startTime);
                return;
            }

            // A program needs both ids and a non-empty second byte field. Without them it cannot
            // be stored or compared.
            if (config.getInnerMessage().getRequestId().isEmpty() || config.getInnerMessage().getSessionId().isEmpty() || config.getSecondBytes().toByteArray().length == 0) {
                manager.eventLogger.logLatency(5010, System.currentTimeMillis() - startTime);
                return;
            }

            // Nothing to do when the fetched program matches the cached one.
            ExpiringFileCache latest = manager.getCachedResponse(1);
            if (latest != null) {
                AdEventMessage cachedConfig = latest.getConfig();
                if (config.getInnerMessage().getRequestId().equals(cachedConfig.getRequestId()) && 
                    config.getInnerMessage().getSessionId().equals(cachedConfig.getSessionId())) {
                    manager.eventLogger.logLatency(5010, System.currentTimeMillis() - startTime);
                    return;
                }
            }

            FileAcceptor downloader = manager.callback;
            int type = response.Oooooo;
            boolean downloadSuccess;
            
            SignalKeys<Boolean> modernLoaderKey = SignalKeyConstants.MODERN_LOADER_ENABLED;
            // With the modern loader, the response type picks the path: 3 updates only the config,
            // 4 installs through the filter, and any other type is rejected with 4009. The legacy
            // loader ignores the type.
            if (ConfigManager.getInstance().get(modernLoaderKey)) {
                 if (type == 3) {
                    downloadSuccess = manager.modernLoader.updateConfig(config);
                 } else if (type == 4) {
                    downloadSuccess = manager.modernLoader.install(config, downloader);
                 } else {
                    manager.eventLogger.logLatency(4009, System.currentTimeMillis() - startTime);
                    return;
                 }
            } else {
                downloadSuccess = manager.legacyLoader.downloadAndStore(config, downloader);
            }

            if (!downloadSuccess) {
                manager.eventLogger.logLatency(4009, System.currentTimeMillis() - startTime);
                return;
            }

            // The program is reloaded from the cache after the store instead of being used
            // directly. lastFetchTime is set even when signalStore rejects the entry, which holds
            // back the next fetch for an hour.
            ExpiringFileCache finalResponse = manager.getCachedResponse(1);
            if (finalResponse != null) {
                if (manager.signalStore.load(finalResponse)) {
                    manager.loaded = true;
                }
                manager.lastFetchTime = System.currentTimeMillis() / 1000;
            }
        } catch (zzett e) {
            manager.eventLogger.logError(4002, System.currentTimeMillis() - startTime, e);
        }
    }

    /**
     * Static accessors that let code outside the instance methods reach private state.
     * setInitialized returns the value it was given.
     */
    public static Object getLock(AdSignalManager checkerInstance) {
        return checkerInstance.lock;
    }

    public static boolean isInitialized(AdSignalManager checkerInstance) {
        return checkerInstance.initialized;
    }

    public static boolean setInitialized(AdSignalManager checkerInstance, boolean value) {
        checkerInstance.initialized = value;
        return value;
    }

    public static SignalLogger getEventLogger(AdSignalManager checkerInstance) {
        return checkerInstance.eventLogger;
    }

    /**
     * Synchronized with restoreState, so a caller does not read the flag in the middle of a
     * restore.
     */
    public final synchronized boolean isLoaded() {
        return loaded;
    }
}
