package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** The root's ContentComponent (ContentProviderFactory): holds the nine root values it is built from. */
public final class ContentComponentImpl implements ContentComponent {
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
}
