package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.internal.ads.zzamj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.client.api.ErrorListener;
import ads.client.api.RequestConfiguration;
import app.ads.mediation.config.AdapterMapProvider;
import app.ads.mediation.config.AdapterStatus;
import app.ads.mediation.config.InitializationCallback;

/**
 * The process-wide ads settings (contentLoader's singleton): initialization with its listeners,
 * app volume and mute, the request configuration and the error listener, all held by the mobile
 * ads settings manager that AdsComponentFactory creates.
 */
public final class AdsManager {
    private static AdsManager instance;

    private final Object lock = new Object();
    private final ArrayList<InitializationCallback> initializationCallbacks = new ArrayList<>();
    private MobileAdsSettingManager settingManager;
    private boolean initializing;
    private boolean initialized;
    @Nullable
    private ErrorListener errorListener;
    private RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    // Chosen: registered RTB adapter classes are kept here; nothing looks them up yet.
    private final List<Class<? extends RtbAdapter>> rtbAdapters = new ArrayList<>();

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public static List<InitializationCallback> getInitializationCallbacks(AdsManager manager) {
        return manager.initializationCallbacks;
    }

    public static void setInitializing(AdsManager manager, boolean initializing) {
        manager.initializing = initializing;
    }

    public static void setInitialized(AdsManager manager, boolean initialized) {
        manager.initialized = initialized;
    }

    public static boolean isInitialized(AdsManager manager) {
        return manager.initialized;
    }

    @Nullable
    public static ErrorListener getErrorListener(AdsManager manager) {
        return manager.errorListener;
    }

    /** The adapters' statuses by adapter name. */
    public static AdapterMapProvider createAdapterMap(AdsManager manager, List<zzamj> statuses) {
        Map<String, AdapterStatus> adapters = new HashMap<>();
        for (zzamj status : statuses) {
            adapters.put(status.OooooOo, new IndexedDescriptor(
                    status.Oooooo0 ? AdapterStatus.State.READY : AdapterStatus.State.NOT_READY, status.OoooooO, status.Oooooo));
        }
        return new ProcessorMapHolder(adapters);
    }

    /** Creates the settings manager without starting initialization. */
    public final void prepare(Context context) {
        synchronized (lock) {
            ensureSettingManager(context);
        }
    }

    /**
     * Starts initialization once; the listener hears its end (at once with the statuses if it
     * already ended, with the others if it is running).
     */
    public final void initialize(Context context, @Nullable String appId, @Nullable InitializationCallback listener) {
        synchronized (lock) {
            if (initializing) {
                if (listener != null) {
                    initializationCallbacks.add(listener);
                }
                return;
            }
            if (initialized) {
                if (listener != null) {
                    listener.onInitialized(getAppSettings());
                }
                return;
            }
            initializing = true;
            if (listener != null) {
                initializationCallbacks.add(listener);
            }
            ensureSettingManager(context);
            try {
                settingManager.setAppEventListener(new AdServiceCallbackStub(this, null));
                settingManager.setInitializationListener(new AdapterLoader());
                settingManager.initialize();
                settingManager.setAppId(appId);
                settingManager.setRequestConfiguration(toParcel(requestConfiguration));
            } catch (RemoteException e) {
                Logger3.warn("MobileAdsSettingManager initialization failed", e);
                initializing = false;
            }
        }
    }

    /** Null before the settings manager exists; the SDK's own entry alone if the statuses can't be read. */
    @Nullable
    public final AdapterMapProvider getAppSettings() {
        synchronized (lock) {
            if (settingManager == null) {
                return null;
            }
            try {
                return createAdapterMap(this, settingManager.getAdapterStatusList());
            } catch (RemoteException e) {
                Logger3.error("Unable to get Initialization status.");
                return new ServiceRegistry(this);
            }
        }
    }

    public final String getVersionString() {
        synchronized (lock) {
            if (settingManager == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to getting version string.");
            }
            try {
                return settingManager.getVersionString();
            } catch (RemoteException e) {
                Logger3.warn("Unable to get version string.", e);
                return "";
            }
        }
    }

    public final void setRequestListener(Context context, ErrorListener listener) {
        synchronized (lock) {
            ensureSettingManager(context);
            errorListener = listener;
            try {
                settingManager.setInspectorClosedListener(new AdMetadataCallbackStub());
            } catch (RemoteException e) {
                Logger3.warn("Unable to set the ad inspector closed listener.", e);
            }
        }
    }

    public final void setAppIdentifier(Context context, String appId) {
        synchronized (lock) {
            ensureSettingManager(context);
            try {
                settingManager.setAppId(appId);
            } catch (RemoteException e) {
                Logger3.warn("Unable to set the app id.", e);
            }
        }
    }

    public final void setAppMuted(boolean muted) {
        synchronized (lock) {
            checkInitialized("setting app muted state");
            try {
                settingManager.setAppMuted(muted);
            } catch (RemoteException e) {
                Logger3.warn("Unable to set app mute state.", e);
            }
        }
    }

    public final void setAppVolume(float volume) {
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("The app volume must be a value between 0 and 1 inclusive.");
        }
        synchronized (lock) {
            checkInitialized("setting app volume");
            try {
                settingManager.setAppVolume(volume);
            } catch (RemoteException e) {
                Logger3.warn("Unable to set app volume.", e);
            }
        }
    }

    /** False (not muted) without a settings manager. */
    public final boolean isAppMuted() {
        synchronized (lock) {
            if (settingManager == null) {
                return false;
            }
            try {
                return settingManager.isMuted();
            } catch (RemoteException e) {
                Logger3.warn("Unable to get app mute state.", e);
                return false;
            }
        }
    }

    /** Full volume without a settings manager. */
    public final float getAppVolume() {
        synchronized (lock) {
            if (settingManager == null) {
                return 1.0f;
            }
            try {
                return settingManager.getAppVolume();
            } catch (RemoteException e) {
                Logger3.warn("Unable to get app volume.", e);
                return 1.0f;
            }
        }
    }

    public final RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public final void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        synchronized (lock) {
            requestConfiguration = configuration;
            if (settingManager == null) {
                return;
            }
            try {
                settingManager.setRequestConfiguration(toParcel(configuration));
            } catch (RemoteException e) {
                Logger3.warn("Unable to set request configuration parcel.", e);
            }
        }
    }

    private void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = SharedServices.getServiceRegistry().createSettingManager(context);
        }
    }

    public final void registerRtbAdapter(Class<? extends RtbAdapter> adapterClass) {
        synchronized (lock) {
            rtbAdapters.add(adapterClass);
        }
    }

    /** The ads service's web view API is not rebuilt here: the web view is only checked for and logged. */
    public final void registerWebView(WebView webView) {
        synchronized (lock) {
            checkInitialized("registering the WebView");
            Logger3.info("WebView " + webView + " is not registered: no ads service is connected.");
        }
    }

    private void checkInitialized(String action) {
        if (settingManager == null) {
            throw new IllegalStateException("MobileAds.initialize() must be called prior to " + action + ".");
        }
    }

    private static zzads toParcel(RequestConfiguration configuration) {
        return new zzads(configuration.getTagForChildDirectedTreatment(), configuration.getTagForUnderAgeOfConsent());
    }
}
