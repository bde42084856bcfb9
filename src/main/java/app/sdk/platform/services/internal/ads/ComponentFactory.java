package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdResult;
import app.ads.internal.CacheRequestHandler;
import app.ads.internal.ListenerBroadcaster2;

/**
 * The native-ad root component as ModuleHolder serves it: the ad loader, the ad event dispatcher, and the native and
 * custom-template sub-components built over three modules each.
 */
public abstract class ComponentFactory {
    public abstract CacheRequestHandler<AdResult> adLoader();

    public abstract ListenerBroadcaster2 adEventDispatcher();

    public abstract NativeAdComponent nativeAdComponent(AdComponentModule componentModule, AdRequestModule requestModule,
                                                        NativeAdModule nativeModule);

    public abstract CustomAdComponent customAdComponent(AdComponentModule componentModule, AdRequestModule requestModule,
                                                        CustomAdModule customModule);
}
