package app.ads.internal;

/**
 * The root's app-settings store (TestModeStore's last argument, which the store does not read yet):
 * built from the adapter initializer and the mediation adapter creator.
 */
public final class ConsentConfig {
    private final MobileAdsInitializer initializer;
    private final ServiceInterface adapterCreator;

    public ConsentConfig(MobileAdsInitializer initializer, ServiceInterface adapterCreator) {
        this.initializer = initializer;
        this.adapterCreator = adapterCreator;
    }
}
