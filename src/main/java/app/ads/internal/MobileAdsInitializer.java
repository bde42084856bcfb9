/*
 * Drives mediation adapter start-up. initialize2 either skips with a false result, or fetches the
 * CLD URL and arms an overall deadline. parseAdapterConfig then starts each adapter named in the
 * response's initializer_settings.config object. Each adapter gets its own deadline-bounded
 * future, a lock shared by its timeout task and load callback, and an entry in a concurrent status
 * map that getAdapterStatuses copies out. When all adapter futures have completed, a task runs on
 * the background executor, and initFuture's settlement reaches listeners added through
 * addInitListener.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;

import com.google.android.gms.internal.ads.zzamj;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzdrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Initializes the mediation adapters listed in the CLD config and tracks their statuses.
public final class MobileAdsInitializer {
  /**
   * initialized is set as soon as a path through initialize2 is taken; initializationComplete is
   * set only once that path has finished.
   */
  private boolean initialized = false;
  private boolean initializationComplete = false;
  /**
   * The overall deadline task skips its timeout report once this has been set.
   */
  @GuardedBy("this")
  private boolean timedOut = false;

  /**
   * Overall result: false when initialization is skipped, true from completeInitialization, and an
   * exception when the overall deadline passes first.
   */
  private final SettableFuture<Boolean> initFuture = new SettableFuture();
  private final AdapterFactory adapterFactory;
  /**
   * Keyed by adapter name; a later put for the same name replaces the earlier status, so each
   * adapter has exactly one entry.
   */
  private final Map<String, zzamj> adapterStatuses =
          new ConcurrentHashMap();
  private final zzbbq settings;
  private final Context appContext;
  private final WeakReference<Context> contextRef;
  private final Executor callbackExecutor;
  private final Executor backgroundExecutor;
  private final ScheduledExecutorService scheduler;
  private final AdapterDiagnostics diagnostics;
  private final ListenerBroadcaster3 eventLogger;
  /**
   * Captured in the constructor, so the overall timeout latency counts from construction rather
   * than from initialize2.
   */
  private final long startTime;
  /**
   * Cleared by disable(); while it is false, initialize2 takes the skip path.
   */
  private boolean enabled = true;

  public MobileAdsInitializer(
          Executor executor,
          Context context,
          WeakReference<Context> contextRef,
          Executor backgroundExecutor,
          AdapterFactory adapterFactory,
          ScheduledExecutorService scheduler,
          AdapterDiagnostics diagnostics,
          zzbbq settings,
          ListenerBroadcaster3 eventLogger) {
    this.adapterFactory = adapterFactory;
    this.appContext = context;
    this.contextRef = contextRef;
    this.backgroundExecutor = backgroundExecutor;
    this.scheduler = scheduler;
    this.callbackExecutor = executor;
    this.diagnostics = diagnostics;
    this.settings = settings;
    this.eventLogger = eventLogger;
    this.startTime = ServiceLocator.getRequestFactory().elapsedRealtime();
    // Seeds the MobileAds entry as not ready, so the status list holds at least this entry before
    // any initialization runs.
    putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "", 0);
  }

  public static void setStatus(MobileAdsInitializer initializer, String adapterName, boolean success, String description, int latencyMs) {
    initializer.putAdapterStatus(adapterName, success, description, latencyMs);
  }

  /**
   * Keys of initializer_settings.config are adapter names; each value may hold a data array of
   * entries with a format and a data object.
   */
  public static void parseAdapterConfig(final MobileAdsInitializer initializer, String responseJson) {
    // Recorded before parsing, so it still happens when the parse below fails.
    AppSettingsSignals.getInstance().record(responseJson);
    try {
      final List<ListenableFuture<Boolean>> initFutures = new ArrayList();
      JSONObject respJson = new JSONObject(responseJson)
              .getJSONObject("initializer_settings")
              .getJSONObject("config");

      Iterator<String> adapterNamesJson = respJson.keys();
      while (adapterNamesJson.hasNext()) {
        final String adapterName = adapterNamesJson.next();

        // One lock per adapter, handed to both this adapter's timeout task and its load callback.
        Object lock = new Object();
        final SettableFuture<Boolean> initFuture = new SettableFuture();
        // Bounds the adapter's future by a configured number of seconds, enforced through the
        // scheduler.
        ListenableFuture<Boolean> timeoutInitFuture =
                Futures.withTimeout(
                        initFuture,
                        ConfigManager.getInstance().get(SignalKeyConstants.rendererFactoryHolder),
                        TimeUnit.SECONDS,
                        initializer.scheduler);

        initializer.diagnostics.register(adapterName);
        initializer.eventLogger.onError(adapterName);

        long adapterTimeRequestStart = ServiceLocator.getRequestFactory().elapsedRealtime();
        // Runs on the background executor when the bounded future completes, and reuses this
        // adapter's start time for the latency.
        timeoutInitFuture.addListener(
                new AdapterTimeoutTask(
                        initializer,
                        lock,
                        initFuture,
                        adapterName,
                        adapterTimeRequestStart),
                initializer.backgroundExecutor);
        // Collected so the final step waits for every adapter, including those that time out.
        initFutures.add(timeoutInitFuture);

        final InitCallback initCallback =
                new LoadCallback(
                        initializer,
                        lock,
                        adapterName,
                        adapterTimeRequestStart,
                        initFuture);

        // Stays empty when the adapter has no config object or no data array.
        final ArrayList adapterConfigs = new ArrayList();
        JSONObject mediationConfig = respJson.optJSONObject(adapterName);
        if (mediationConfig != null) {
          // Malformed adapter data is skipped; the adapter is still initialized.
          try {
            JSONArray dataArray = mediationConfig.getJSONArray("data");

            // A malformed entry ends the loop; entries parsed before it stay in the list.
            for(int i = 0; i < dataArray.length(); ++i) {
              JSONObject entry = dataArray.getJSONObject(i);
              // A missing format becomes the empty string, and each data value is stored as a
              // string extra, so {"id": 5} yields extra id = "5".
              String format = entry.optString("format", "");
              JSONObject formatData = entry.optJSONObject("data");
              Bundle extras = new Bundle();
              if (formatData != null) {
                Iterator keys = formatData.keys();

                while(keys.hasNext()) {
                  String key = (String)keys.next();
                  extras.putString(key, formatData.optString(key, ""));
                }
              }

              adapterConfigs.add(new zzamt(format, extras));
            }
          } catch (JSONException ignored) {
          }
        }
        AdapterSignalSettings.getInstance().record(adapterName, adapterConfigs);

        // Marks the adapter as pending before creation, so it is listed even if creation fails.
        initializer.putAdapterStatus(adapterName, false, "", 0);
        try {
          final RemoteAdManager adapter = initializer.adapterFactory.createAdapter(adapterName, new JSONObject());
          // The weak context is read when the task runs, not when it is queued.
          initializer.callbackExecutor.execute(() -> {
                try {
                  Context context = (Context) initializer.contextRef.get();
                  if (context == null) {
                    context = initializer.appContext;
                  }

                  adapter.registerAdapters(context, initCallback, adapterConfigs);
                } catch (zzdrl e) {
                  try {
                    // 74 is the combined length of the two literals (30 + 44), so the builder is
                    // sized exactly for the message.
                    initCallback.onFailure(
                            new StringBuilder(
                                    String.valueOf(adapterName).length() + 74)
                                    .append("Failed to initialize adapter. ")
                                    .append(adapterName)
                                    .append(" does not implement the initialize() method.")
                                    .toString());
                  } catch (RemoteException e2) {
                    Logger3.warn("", e2);
                  }
                }
              });
        } catch (zzdrl ex) {
          try {
            // Creation failure is reported through the same callback a created adapter would use.
            initCallback.onFailure("Failed to create Adapter.");
          } catch (RemoteException rex) {
            Logger3.warn("", rex);
          }
        } 
      }

      // Runs on the background executor once every bounded future has completed, whether it
      // succeeded or not.
      Futures.whenAllComplete(initFutures).call(new VoidCallableTask(initializer), initializer.backgroundExecutor);
    } catch (JSONException jex) {
      AdLogger.logVerboseError("Malformed CLD response", jex);
    }
  }

  /**
   * zzamj takes the latency before the description.
   */
  private final void putAdapterStatus(String adapterName, boolean success, String description, int latencyMs) {
    adapterStatuses.put(adapterName, new zzamj(adapterName, success, latencyMs, description));
  }

  /**
   * Yields the stored CLD URL at once when it is non-empty; otherwise it returns a future that is
   * passed to TokenFetchTask, which the posted client-state task queues on the background
   * executor.
   */
  private final synchronized ListenableFuture<String> fetchCldResponse() {
    String cldFileUrl = ServiceLocator.getDateFormatter().getClientState().getRequestInfo().getCldUrl();
    if (!TextUtils.isEmpty(cldFileUrl)) {
      return Futures.immediateFuture(cldFileUrl);
    } else {
      final SettableFuture<String> cldFileUrlFuture = new SettableFuture();
      ServiceLocator.getDateFormatter().getClientState().postTask(() -> {
        backgroundExecutor.execute(new TokenFetchTask(this, cldFileUrlFuture));
      });
      return cldFileUrlFuture;
    }
  }

  public final void addInitListener(IInitializationCallback listener) {
    // The listener runs on callbackExecutor once initFuture settles with true, false or an
    // exception.
    this.initFuture.addListener(new InitListenerTask(this, listener), callbackExecutor);
  }

  public final void initialize2() {
    // Skip path: the red-button flag, disable(), or a settings value below the configured
    // threshold; with a threshold of 5 and settings.Oooooo at 4, listeners get false.
    if (AdServingFlags.RED_BUTTON.get()
            || settings.Oooooo < ConfigManager.getInstance().get(SignalKeyConstants.rendererFactoryProvider)
            || !enabled) {
      // Repeated calls on the skip path settle initFuture only once; the MobileAds entry is marked
      // ready although nothing ran.
      if (!initialized) {
        putAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", 0);
        initFuture.setValue(false);
        initialized = true;
        initializationComplete = true;
      }

      return;
    }

    // Unlocked fast path, checked again under the lock so only one caller starts initialization.
    if (initialized) {
      return;
    }

    synchronized (this) {
      if (initialized) {
        return;
      }

      diagnostics.start();
      eventLogger.onPause();
      // Added before any work starts, so diagnostics and events are closed however initFuture
      // settles, including on overall timeout.
      initFuture.addListener(() -> {
            diagnostics.finish();
            eventLogger.onComplete();
            initializationComplete = true;
          },
              backgroundExecutor);
      // Set before fetching, so a second call returns early.
      initialized = true;
      ListenableFuture<String> cldFileUrlFuture = fetchCldResponse();

      // Unless timedOut has been set, records a Timeout. status for MobileAds and fails
      // initFuture; with startTime 1,000 and a current reading of 4,500, the latency is 3,500.
      scheduler.schedule(() -> {
        synchronized (this) {
          if (timedOut) {
            return;
          } else {
            putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.",
                    (int)(ServiceLocator.getRequestFactory().elapsedRealtime() - startTime));
            initFuture.setException(new Exception());
          }
        }
      }, ConfigManager.getInstance().get(SignalKeyConstants.rendererHolder), TimeUnit.SECONDS);

      Futures.addCallback(cldFileUrlFuture, new MobileAdsInitCallback(this), backgroundExecutor);
    }
  }

  /**
   * Builds a new zzamj for each entry, so callers get new objects rather than the stored ones.
   */
  public final List<zzamj> getAdapterStatuses() {
    final List<zzamj> list = new ArrayList<>();
    for (final String adapterName : adapterStatuses.keySet()) {
      zzamj adapterStatus = adapterStatuses.get(adapterName);
      list.add(
              new zzamj(
                      adapterName,
                      adapterStatus.Oooooo0,
                      adapterStatus.Oooooo,
                      adapterStatus.OoooooO));
    }

    return list;
  }

  public final Object completeInitialization() throws Exception {
    initFuture.setValue(true);
    return null;
  }

  /**
   * Does nothing if the adapter's future has already settled; otherwise it records a Timeout.
   * status with the time elapsed since adapterTimeRequestStart, logs it, and settles the future
   * with false, all while holding the per-adapter lock.
   */
  public final void handleTimeout(Object initInfo, SettableFuture initFuture, String adapterName, long adapterTimeRequestStart) {
    synchronized (initInfo) {
      if (!initFuture.isDone()) {
        putAdapterStatus(
                adapterName,
                false,
                "Timeout.",
                (int) (ServiceLocator.getRequestFactory().elapsedRealtime() - adapterTimeRequestStart));
        diagnostics.recordTimeout(adapterName, "timeout");
        eventLogger.onEvent(adapterName, "timeout");
        initFuture.setValue(false);
      }
    }
  }

  public static boolean setTimedOut(MobileAdsInitializer initializer, boolean value) {
    boolean result = initializer.timedOut = true;
    return result;
  }

  /**
   * The static accessors give code outside the instance access to its private fields.
   */
  public static long getStartTime(MobileAdsInitializer initializer) {
    return initializer.startTime;
  }

  public static Executor getExecutor(MobileAdsInitializer initializer) {
    return initializer.backgroundExecutor;
  }

  public static SettableFuture getInitFuture(MobileAdsInitializer initializer) {
    return initializer.initFuture;
  }

  public static AdapterDiagnostics getDiagnostics(MobileAdsInitializer initializer) {
    return initializer.diagnostics;
  }

  public static ListenerBroadcaster3 getEventLogger(MobileAdsInitializer initializer) {
    return initializer.eventLogger;
  }

  /**
   * Affects only initialize2 calls made before initialization has started; a run already started
   * continues.
   */
  public final void disable() {
    enabled = false;
  }

  // Returns true once initialization has finished or was skipped.
  public final boolean isInitialized() {
    return initializationComplete;
  }
}
