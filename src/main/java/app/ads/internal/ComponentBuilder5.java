/*
 * Collects the modules for an AdsComponent and builds it. The app and SDK modules must be supplied
 * through the chained setters before build. The config, network and storage modules have no setter
 * in this class, so build fills each with a fresh default.
 */
package app.ads.internal;

public final class ComponentBuilder5 {

    private AppContextHolder appModule;
    private AdComponentFactory2 sdkModule;
    private EmptyHolder16 configModule;
    private NetworkModule networkModule;
    private StorageModule storageModule;

    private ComponentBuilder5() {
    }

    public final ComponentBuilder5 setAppModule(AppContextHolder appContextHolder) {
        this.appModule = appContextHolder;
        return this;
    }

    public final ComponentBuilder5 setSdkModule(AdComponentFactory2 adComponentFactory2) {
        this.sdkModule = adComponentFactory2;
        return this;
    }

    public final AdsComponent build() {
        // Both required modules are checked before any default is created, so a missing one stops
        // build early.
        Checks.checkFieldSet(this.appModule, AppContextHolder.class);
        Checks.checkFieldSet(this.sdkModule, AdComponentFactory2.class);

        if (this.configModule == null) {
            this.configModule = new EmptyHolder16();
        }
        if (this.networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (this.storageModule == null) {
            this.storageModule = new StorageModule();
        }
        // The final null fills the last constructor slot of ModuleFactory.
        return new ModuleFactory(
            this.appModule,
            this.sdkModule,
            this.configModule,
            this.networkModule,
            this.storageModule,
            null
        );
    }

    /**
     * Only public entry point; it delegates to the private no-argument constructor and ignores its
     * marker argument.
     */
    public ComponentBuilder5(PlaceholderHolder access) {
        this();
    }
}
