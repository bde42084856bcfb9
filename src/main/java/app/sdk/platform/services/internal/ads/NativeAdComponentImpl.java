package app.sdk.platform.services.internal.ads;

import app.ads.internal.ConstructorMarker;

/**
 * One NativeAdComponent bound to the ModuleHolder that built it and to the request's three modules.
 */
public final class NativeAdComponentImpl extends NativeAdComponent {
    private final ModuleHolder holder;
    private final AdComponentModule componentModule;
    private final AdRequestModule requestModule;
    private final NativeAdModule nativeModule;

    NativeAdComponentImpl(ModuleHolder holder, AdComponentModule componentModule, AdRequestModule requestModule, NativeAdModule nativeModule,
            ConstructorMarker marker) {
        this.holder = holder;
        this.componentModule = componentModule;
        this.requestModule = requestModule;
        this.nativeModule = nativeModule;
    }
}
