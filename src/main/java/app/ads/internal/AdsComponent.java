/*
 * Holds the process-wide ads component as a lazily built singleton and declares the accessors and
 * builders that the built graph exposes. getComponent and getOrCreate return the cached instance
 * when one exists. Otherwise createComponent, under the class lock, builds it from a ClientBuilder
 * and an AdComponentFactory2, then runs one-time startup: config, date formatter, token provider,
 * the AdUtil receivers, debug logging, text resolver, locale provider and CylaLixManager. On API
 * 26 and later it may delete an offline notification channel, and when two config flags allow it,
 * it starts collecting offline requests. fetchResponse wraps a request and its version in
 * AdResponseInfo and hands it to the abstract submit.
 */
package app.ads.internal;

import android.app.NotificationManager;
import android.content.Context;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdDebugLogUpdater;
import ads.compat.AdUtil;
import ads.provider.SignalsRequestBuilder;
import app.cylalix.CylaLixManager;
import app.util.core.SdkVersions;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzcug;
import com.google.android.gms.internal.ads.zzum;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public abstract class AdsComponent implements SignalFetcher {
    /**
     * The one shared component, assigned only inside the synchronized createComponent and read in
     * getOrCreate while holding the same class lock.
     */
    @GuardedBy("AppComponent.class") private static AdsComponent instance;

    public abstract SignalsProvider submit(AdResponseInfo request);

    /**
     * Fetches or builds the singleton, then sets adServices on its AdapterFactory on every call,
     * not only on the first build; minAppVersion matters only when this call is the one that
     * builds the component.
     */
    public static AdsComponent getComponent(Context context, ServiceInterface adServices, int minAppVersion) {
        AdsComponent component = getOrCreate(context, minAppVersion);
        AdapterFactory adapterFactory = component.getAdapterFactory();
        adapterFactory.setServiceInterface(adServices);
        return component;
    }

    @Deprecated
    public static AdsComponent getOrCreate(Context context, int minAppVersion) {
        // Fast path that returns the cached component. The lock is released before building, so
        // createComponent must check instance again itself.
        synchronized (AdsComponent.class) {
            if (instance != null) {
                return instance;
            }
        }

        // The default settings combine a fixed value, the caller's minAppVersion and two boolean
        // flags; DefaultPlaceholder fills the placeholder slot.
        zzbbq settings = new zzbbq(210890000, minAppVersion, true, false);
        DefaultPlaceholder defaultPlaceholder = new DefaultPlaceholder();
        return createComponent(settings, context, defaultPlaceholder);
    }

    @Deprecated
    public static synchronized AdsComponent createComponent(zzbbq settings, Context context, Placeholder4 placeholder) {
        // Only the first caller builds and initializes. Because the method is synchronized on the
        // class, a concurrent second caller waits, then receives the same instance without running
        // startup again.
        if (instance == null) {

            // create the component

            ComponentBuilder5 builder = new ComponentBuilder5(null);
            ClientBuilder clientBuilder = new ClientBuilder();
            clientBuilder.setSettings(settings);
            clientBuilder.setContext(context);
            AppContextHolder appModule = new AppContextHolder(clientBuilder, null);
            builder.setAppModule(appModule);
            AdComponentFactory2 adComponentFactory = new AdComponentFactory2(placeholder);
            builder.setSdkModule(adComponentFactory);
            // instance is assigned before the startup steps below because the offline-ping block
            // reads instance.getListeningExecutor and instance.getResultCallback.
            instance = builder.build();

            // initialize additional components

            ConfigManager.getInstance().initialize(context);
            ServiceLocator.getDateFormatter().initialize(context, settings);
            ServiceLocator.getTokenProvider().init(context);

            // Chosen: initialize/loadFlags/loadSessions are AdUtil's three uncalled (Context) registrations, in file order.
            AdUtil configReader = ServiceLocator.getConfigReader();
            configReader.registerDebugLoggingReceiver(context);
            AdUtil configReader2 = ServiceLocator.getConfigReader();
            configReader2.registerUserPresentReceiver(context);
            AdUtil configReader3 = ServiceLocator.getConfigReader();
            configReader3.registerNetworkCallback(context);
            AdDebugLogUpdater.updateEnablement(context);

            ServiceLocator.getTextResolver().initialize(context);
            ServiceLocator.getConfigReader();

            // deleteNotificationChannel relies on notification channels, which exist only from API
            // 26, hence the version check.
            if (SdkVersions.isAtLeastSdk26()) {
                // When the listed databases do not include the buffering database, the offline
                // notification channel is deleted.
                List<String> databaseList = Arrays.asList(context.databaseList());
                if (!databaseList.contains("AdMobOfflineBufferedPings.db")) { // database that buffers pings while offline
                    // Looks up the service by the literal name "notification", which is the value
                    // of Context.NOTIFICATION_SERVICE.
                    NotificationManager manager = (NotificationManager) context.getSystemService("notification");
                    manager.deleteNotificationChannel("offline_notification_channel");
                }
            }

            ServiceLocator.getLocaleProvider().initialize(context);
            CylaLixManager.activate(context);

            // Collection runs only when OFFLINE_PING_COLLECTION is true and
            // OFFLINE_PING_COLLECTION_BLOCKED is false. booleanValue throws if either lookup
            // returns null.
            if (ConfigManager.getInstance().get(ConfigKeys.OFFLINE_PING_COLLECTION).booleanValue()) {
                if (!ConfigManager.getInstance().get(ConfigKeys.OFFLINE_PING_COLLECTION_BLOCKED).booleanValue()) {

                    zzum trackerService = new zzum(context);
                    ClientConfig trackerConfig = new ClientConfig(trackerService);
                    zzcug pingManager = new zzcug(context);
                    ListeningExecutor executor = instance.getListeningExecutor();
                    OfflinePingRunner offlineRunner = new OfflinePingRunner(pingManager, executor);
                    AdUtil config = ServiceLocator.getConfigReader();
                    // A fresh random UUID string is handed to the collector each time the
                    // component is built.
                    String string = UUID.randomUUID().toString();
                    ResultCallback3 sessionStore = instance.getResultCallback();

                    AdRequestCollector tempFileRemover = new AdRequestCollector(context, settings, trackerConfig, offlineRunner, string, sessionStore);
                    SdkCoreSettings config2 = ServiceLocator.getDateFormatter().getSettings();
                    // Starts collection with the source taken from the date formatter's settings,
                    // which were set up by initialize(context, settings) earlier in this block.
                    tempFileRemover.collect(config2.getSource());
                }
            }
        }

        // When an instance already existed, it is returned unchanged and settings, context and
        // placeholder are ignored.
        return instance;
    }

    public abstract ScheduledExecutorService getScheduler();

    public abstract AdRequestBuilder3 newConfigBuilder();

    public abstract ResultCallback3 getResultCallback();

    public abstract Executor getExecutor();

    public abstract ListeningExecutor getListeningExecutor();

    public abstract DelayedTrigger getDelayedTrigger();

    public abstract AdapterFactory getAdapterFactory();

    public abstract ConfigBuilder6 newConfigBuilder6();

    public abstract ContentComponent getContentComponent();

    public abstract AdLoaderBuilder2 newAdLoaderBuilder2();

    public abstract MessageBuilder5 newMessageBuilder5();

    public abstract AdLoaderBuilder newAdLoaderBuilder();

    public abstract AdTypeBuilder newAdRequestBuilder4();

    public abstract AdRequestBuilder newAdRequestBuilder();

    public abstract SignalsRequestBuilder newSignalsRequestBuilder();

    public abstract SignalBuilder2 newSignalBuilder();

    public abstract NativeAdRequestBuilder newNativeAdRequestBuilder();

    /** The builder of the app-open interstitial graph (AdsComponent3) that AdRequestBuilder11 hands out. */
    public abstract AppOpenComponentBuilder createAppOpenBuilder();

    /** The builder of a rewarded ad's component (RewardedAdComponent), which ClientApi.createAdapterCreator uses. */
    public abstract AdRequestBuilder12 newRewardedAdBuilder();

    public abstract RequestBuilder6 newRequestBuilder6();

    public abstract LoaderBuilder newLoaderBuilder();

    public abstract OfflineNotificationHandler getOfflineNotificationHandler();

    public abstract ClickUriService getSignalGenerator();

    public abstract ObjectPool<NativeJavascriptEngine> getNativeJsEnginePool();

    public abstract TestModeStore getTestModeStore();

    @Override
    public final SignalsProvider fetchResponse(zzawc adRequest, int version) {
        AdResponseInfo wrapper = new AdResponseInfo(adRequest, version);
        return submit(wrapper);
    }
}
