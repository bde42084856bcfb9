package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.AdResult;
import app.ads.internal.AdResultHolder;
import app.ads.internal.AppModule;
import app.ads.internal.AppSettings;
import app.ads.internal.BaseAdPayload;
import app.ads.internal.CacheRequestHandler;
import app.ads.internal.ListenerBroadcaster2;

/**
 * The native-ad root component as ModuleHolder serves it: the ad loader, the ad event dispatcher, and the native and
 * custom-template sub-components built over three modules each.
 */
public abstract class ComponentFactory {
    public abstract CacheRequestHandler<AdResult> adLoader();

    public abstract ListenerBroadcaster2 adEventDispatcher();

    /** The application context the component was built with. */
    public abstract Context context();

    /** The native ad's component (AdsComponent2) over the request, its native ad and the mapped results. */
    public abstract BaseAdPayload nativeAdComponent(AppModule componentModule, AppSettings requestModule,
                                                    AdResultHolder nativeModule);

    public abstract CustomAdComponent customAdComponent(AdComponentModule componentModule, AdRequestModule requestModule,
                                                        CustomAdModule customModule);
}
