package app.sdk.platform.services.internal.ads;

import app.ads.internal.ConstructorMarker;

/**
 * One CustomAdComponent bound to the ModuleHolder that built it and to the request's three modules.
 */
public final class CustomAdComponentImpl extends CustomAdComponent {
    private final ModuleHolder holder;
    private final AdComponentModule componentModule;
    private final AdRequestModule requestModule;
    private final CustomAdModule customModule;

    CustomAdComponentImpl(ModuleHolder holder, AdComponentModule componentModule, AdRequestModule requestModule, CustomAdModule customModule,
            ConstructorMarker marker) {
        this.holder = holder;
        this.componentModule = componentModule;
        this.requestModule = requestModule;
        this.customModule = customModule;
    }
}
