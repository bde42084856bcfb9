/*
 * Fronts one of two signal sources: in mode 1 a BiddingSignalsProvider held in primarySignals, in
 * mode 2 an AdSignalManager held in fallbackSignals. The constructor reads config flags and then
 * runs run(), on a pool thread or inline. run() fills the reference for the current mode and then
 * opens initLatch. collectSignals and getVersion wait on that latch. Touch and scroll events that
 * arrive before any source exists are queued and replayed, in arrival order, by the next call that
 * finds a source.
 */
package ads.client.api.loader;

import app.ads.internal.AdSignalManager;
import app.ads.internal.AdUtils;
import app.ads.internal.BiddingSignalsProvider;
import app.ads.internal.ConfigManager;
import app.ads.internal.ThreadPools;
import app.ads.internal.JarCacheManager;
import app.ads.internal.Logger3;
import app.ads.internal.SharedServices;
import app.ads.internal.SignalCollector4;
import app.ads.internal.SignalFactory3;
import app.ads.internal.SignalKeyConstants;
import app.ads.internal.SignalLogger;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalCollector implements Runnable, SignalCollector4 {

    /**
     * Both are nulled at the end of run(); only the constructor, run() and initSignals read them.
     */
    private zzbbq settings;
    private Context appContext;
    /**
     * Final copies for the background refresh started in run(), which may execute after the
     * mutable fields above are cleared.
     */
    private final Context finalAppContext;
    private final zzbbq initialSettings;

    private final boolean debugEnabled;
    private final boolean forceLocal;
    private final boolean fallbackOnFailure;
    private final boolean localReady;

    private final Executor executor;
    private final SignalLogger logger;
    /**
     * A Vector, so each add and the clear in flushPendingEvents is synchronized.
     */
    private final List<Object[]> pendingEvents = new Vector<>();

    private final AtomicReference<SignalCollector4> primarySignals = new AtomicReference<>();
    private final AtomicReference<SignalCollector4> fallbackSignals = new AtomicReference<>();
    /**
     * Starts at 2 when USE_FALLBACK_SIGNALS is set, otherwise 1; run() may lower it to 1 if the
     * fallback source fails to load or throws.
     */
    private int signalMode;

    /**
     * Opened in run()'s finally block; collectSignals and getVersion block on it.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public SignalCollector(Context context, zzbbq settings) {
        this.appContext = context;
        this.finalAppContext = context;
        this.settings = settings;
        this.initialSettings = settings;

        // Passed to the logger, and runs the background AdSignalManager refresh started from
        // run().
        this.executor = Executors.newCachedThreadPool();

        boolean debugFlag =
            ConfigManager.getInstance().get(SignalKeyConstants.DEBUG_ENABLED).booleanValue();
        this.debugEnabled = debugFlag;
        this.logger = SignalLogger.create(context, executor, debugFlag);

        boolean forceLocalFlag =
            ConfigManager.getInstance().get(SignalKeyConstants.FORCE_LOCAL).booleanValue();
        this.forceLocal = forceLocalFlag;

        this.fallbackOnFailure =
            ConfigManager.getInstance().get(SignalKeyConstants.FALLBACK_ON_FAILURE).booleanValue();

        if (ConfigManager.getInstance().get(SignalKeyConstants.USE_FALLBACK_SIGNALS).booleanValue()) {
            this.signalMode = 2;
        } else {
            this.signalMode = 1;
        }

        Context targetContext = this.appContext;
        boolean localEnabled =
            ConfigManager.getInstance()
                .get(SignalKeyConstants.LOCAL_SIGNALS_ENABLED)
                .booleanValue();

        // The loader reports timing back through SignalTimingListener, which logs via this
        // object's logger.
        JarCacheManager loader = new JarCacheManager(
            targetContext,
            SignalFactory3.create(targetContext, this.logger),
            new SignalTimingListener(this),
            localEnabled);

        // Together with forceLocal this decides getSignalMode: if local signals are forced but
        // isInstalled(1) is false, mode 1 is used whatever signalMode holds.
        boolean localSignalsReady = loader.isInstalled(1);
        this.localReady = localSignalsReady;

        // Background init lets the constructor return at once. Otherwise init runs inline, except
        // on the main thread, where it is moved to the pool so the main thread does not block on
        // it.
        if (ConfigManager.getInstance()
                .get(SignalKeyConstants.INIT_IN_BACKGROUND)
                .booleanValue()) {
            ThreadPools.defaultExecutor.execute(this);
        } else {
            SharedServices.getClientInfo();
            if (AdUtils.isMainThread()) {
                ThreadPools.defaultExecutor.execute(this);
            } else {
                run();
            }
        }
    }

    @Override
    public final String collectSignals(Context context, String format, View view) {
        return collectSignalsWithActivity(context, format, view, null);
    }

    @Override
    public final String collectSignalsWithActivity(
        Context context, String format, View view, Activity activity) {

        // Blocks until run() finishes; an interrupt yields an empty string instead of signals.
        if (!awaitInit()) {
            return "";
        }

        SignalCollector4 collector = getActiveSignals();
        if (collector == null) {
            return "";
        }

        // Replays queued events before collecting, so the source has seen touches and scrolls that
        // arrived before init.
        flushPendingEvents();
        return collector.collectSignalsWithActivity(getAppContext(context), format, view, activity);
    }

    @Override
    public final String getVersion(Context context) {
        if (!awaitInit()) {
            return "";
        }

        SignalCollector4 collector = getActiveSignals();
        if (collector == null) {
            return "";
        }

        flushPendingEvents();
        return collector.getVersion(getAppContext(context));
    }

    @Override
    public final String generateSignals(Context context, View view, Activity activity) {
        // Unlike collectSignals this does not wait on initLatch, so before init finishes it
        // returns an empty string.
        SignalCollector4 collector = getActiveSignals();
        return collector != null ? collector.generateSignals(context, view, activity) : "";
    }

    @Override
    public final void onTouch(MotionEvent event) {
        SignalCollector4 collector = getActiveSignals();
        if (collector != null) {
            flushPendingEvents();
            collector.onTouch(event);
        } else {
            // No source yet, so the event is kept as a one-element array for later replay.
            pendingEvents.add(new Object[] { event });
        }
    }

    @Override
    public final void trackView(View view) {
        // Views seen before a source exists are dropped, not queued.
        SignalCollector4 collector = getActiveSignals();
        if (collector != null) {
            collector.trackView(view);
        }
    }

    @Override
    public final void onScroll(int x, int y, int type) {
        SignalCollector4 collector = getActiveSignals();
        if (collector != null) {
            flushPendingEvents();
            collector.onScroll(x, y, type);
        } else {
            pendingEvents.add(new Object[] { x, y, type });
        }
    }

    /**
     * Prefers the application context; if getApplicationContext returns null, the passed context
     * is used.
     */
    private static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext == null ? context : appContext;
    }

    /**
     * Waits without a timeout; returns false only when the waiting thread is interrupted, after
     * logging a warning.
     */
    public final boolean awaitInit() {
        try {
            initLatch.await();
            return true;
        } catch (InterruptedException e) {
            Logger3.warn("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    /**
     * Reads settings and appContext, so it must run before run() clears them.
     */
    private void initSignals(boolean secondPass) {
        BiddingSignalsProvider signals = BiddingSignalsProvider.create(
            settings.OooooOo, getAppContext(appContext), secondPass, signalMode);

        primarySignals.set(signals);
    }

    @Nullable
    private SignalCollector4 getActiveSignals() {
        // Goes through getSignalMode, so when mode 1 is forced, fallbackSignals is ignored even if
        // set.
        return getSignalMode() == 2
               ? fallbackSignals.get()
               : primarySignals.get();
    }

    // Replays queued events: one element is a touch, three elements are a scroll.
    private void flushPendingEvents() {
        SignalCollector4 collector = getActiveSignals();
        if (!pendingEvents.isEmpty() && collector != null) {
            for (Object[] values : pendingEvents) {
                switch (values.length) {
                    case 1:
                        collector.onTouch((MotionEvent) values[0]);
                        break;
                    case 3:
                        collector.onScroll((Integer) values[0], (Integer) values[1], (Integer) values[2]);
                        break;
                    default:
                        break;
                }
            }
            pendingEvents.clear();
        }
    }

    @Override
    public final void run() {
        try {
            boolean forceReload = settings.OoooooO;
            boolean runSignalBackground =
                ConfigManager.getInstance().get(SignalKeyConstants.IGNORE_CLIENT_FLAG).booleanValue();
            // True only when settings.OoooooO is set and IGNORE_CLIENT_FLAG is off.
            boolean isClientApp = !runSignalBackground && forceReload;

            if (getSignalMode() == 1) {
                initSignals(isClientApp);
                // Reached when getSignalMode forced mode 1 while signalMode is still 2. The
                // AdSignalManager is then still created and refreshed on the executor, but it is
                // not stored in fallbackSignals.
                if (signalMode == 2) {
                    boolean finalClientApp = isClientApp;
                    executor.execute(() -> {
                        long startTimeMs = System.currentTimeMillis();
                        try {
                            AdSignalManager manager = AdSignalManager.getInstance(
                                initialSettings.OooooOo,
                                getAppContext(finalAppContext),
                                finalClientApp,
                                debugEnabled);
                            manager.refreshIfStale();
                        } catch (NullPointerException e) {
                            // A NullPointerException during the refresh is logged with code 2027
                            // and the elapsed milliseconds, so it does not escape the executor
                            // thread.
                            logger.logError(2027, System.currentTimeMillis() - startTimeMs, e);
                        }
                    });
                }
            } else {
                long startTime = System.currentTimeMillis();
                try {
                    AdSignalManager fallback = AdSignalManager.getInstance(
                        settings.OooooOo,
                        getAppContext(appContext),
                        isClientApp,
                        debugEnabled);

                    // Stored before the load check, so if the code below switches to mode 1, this
                    // reference stays set but getActiveSignals no longer reads it.
                    fallbackSignals.set(fallback);

                    // With fallbackOnFailure on and nothing loaded, the switch to mode 1 makes
                    // getActiveSignals return the primary source built here.
                    if (fallbackOnFailure && !fallback.isLoaded()) {
                        signalMode = 1;
                        initSignals(isClientApp);
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException on the fallback path also drops to mode 1, then logs
                    // code 2031 with the elapsed time.
                    signalMode = 1;
                    initSignals(isClientApp);
                    logger.logError(2031, System.currentTimeMillis() - startTime, e);
                }
            }
        } finally {
            // Runs even if init throws, so waiters in awaitInit are released. The fields are then
            // cleared, so only the first run() can initialize: a later call would dereference a
            // null settings.
            initLatch.countDown();
            appContext = null;
            settings = null;
        }
    }

    /**
     * Static accessor through which SignalTimingListener reaches the private logger.
     */
    public static SignalLogger getLogger(SignalCollector collector) {
        return collector.logger;
    }

    // Mode 1 uses the primary signals, mode 2 the fallback signals.
    public final int getSignalMode() {
        // Example: FORCE_LOCAL on, USE_FALLBACK_SIGNALS on and isInstalled(1) false give mode 1,
        // although signalMode is 2.
        if (forceLocal && !localReady) {
            return 1;
        }
        return signalMode;
    }
}
