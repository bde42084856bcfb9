package app.ads.internal;

import ads.client.api.loader.LoaderComponents;

/** The SDK module's loader components (AdComponentFactory2.createComponent), new on each get. */
public final class SdkModuleProvider implements Provider2<LoaderComponents> {
    private final AdComponentFactory2 sdkModule;

    public SdkModuleProvider(AdComponentFactory2 sdkModule) {
        this.sdkModule = sdkModule;
    }

    @Override
    public final LoaderComponents get() {
        return AdComponentFactory2.createComponent();
    }
}
