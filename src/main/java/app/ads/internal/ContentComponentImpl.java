package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzamj;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.List;

/**
 * The root's mobile ads settings manager (ContentProviderFactory), over the nine root values it is
 * built from. initialize fetches the app settings from the ad server (ResponseParser) and then runs
 * the adapter initializer, which reads the adapters to start from those settings and tells the
 * listener set through setAppEventListener their statuses; volume and mute are kept in the
 * process's VolumeState, which the request signals read; the version string is the version info's.
 */
public final class ContentComponentImpl extends MobileAdsSettingManagerStub implements ContentComponent {
    private final Context context;
    private final zzbbq versionInfo;
    private final AdapterFactory adapterFactory;
    private final AdapterFactory2<RemoteAdManager, AdEventForwarder3> adapterFactory2;
    private final ExecutorWrapper executor;
    private final MobileAdsInitializer initializer;
    private final AdsFirebaseBridge firebaseBridge;
    private final ExecutorWrapper consentExecutor;
    private final TestModeStore testModeStore;

    public ContentComponentImpl(Context context, zzbbq versionInfo, AdapterFactory adapterFactory,
            AdapterFactory2<RemoteAdManager, AdEventForwarder3> adapterFactory2, ExecutorWrapper executor,
            MobileAdsInitializer initializer, AdsFirebaseBridge firebaseBridge, ExecutorWrapper consentExecutor,
            TestModeStore testModeStore) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adapterFactory = adapterFactory;
        this.adapterFactory2 = adapterFactory2;
        this.executor = executor;
        this.initializer = initializer;
        this.firebaseBridge = firebaseBridge;
        this.consentExecutor = consentExecutor;
        this.testModeStore = testModeStore;
    }

    /** The adapters start once the app settings are fetched (or the fetch has failed). */
    @Override
    public final void initialize() {
        ServiceLocator.getResponseParser()
                .handleResponse(context, versionInfo, null, ServiceLocator.getDateFormatter().getClientState().getRequestInfo())
                .addListener(initializer::initialize2, executor);
    }

    @Override
    public final void setAppEventListener(IInitializationCallback listener) {
        initializer.addInitListener(listener);
    }

    /** The adapter creator that the initializer's adapters are made with. */
    @Override
    public final void setInitializationListener(ServiceInterface adapterCreator) {
        adapterFactory.setServiceInterface(adapterCreator);
    }

    @Override
    public final List<zzamj> getAdapterStatusList() {
        return initializer.getAdapterStatuses();
    }

    @Override
    public final String getVersionString() {
        return versionInfo.OooooOo;
    }

    @Override
    public final void setAppVolume(float appVolume) {
        ServiceLocator.getParamBuilder().setVolume(appVolume);
    }

    @Override
    public final float getAppVolume() {
        return ServiceLocator.getParamBuilder().getVolume();
    }

    @Override
    public final void setAppMuted(boolean appMuted) {
        ServiceLocator.getParamBuilder().setMuted(appMuted);
    }

    @Override
    public final boolean isMuted() {
        return ServiceLocator.getParamBuilder().isMuted();
    }

    @Override
    public final void setRequestConfiguration(zzads configuration) {
        firebaseBridge.registerAdsService(context, configuration);
    }

    // The calls below carry nothing that a job of this SDK copy reads: the app id comes from the
    // manifest, and no public call opens the ad inspector or the debug menu.
    @Override
    public final void setAppId(@Nullable String appId) {
    }

    @Override
    public final void openAdInspector() {
    }

    @Override
    public final void setInspectorClosedListener(AdInspectorClosedListener listener) {
    }

    @Override
    public final void openDebugMenu(@Nullable String appId, ObjectWrapper context) {
    }

    @Override
    public final void setAdInstanceListener(ObjectWrapper listener, String instanceId) {
    }

    @Override
    public final void setTestDeviceId(String deviceId) {
    }
}
