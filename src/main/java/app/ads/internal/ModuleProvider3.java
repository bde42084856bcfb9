package app.ads.internal;

import ads.compat.BundleStore;

/**
 * Supplies the BundleStore that AppStateManager owns, looking the manager up again on each get().
 */
public final class ModuleProvider3 implements Provider2<BundleStore> {

    private final EmptyHolder15 module;
    private final Provider3<AppStateManager> appStateProvider;

    @Override
    public final BundleStore get() {
        AppStateManager appState = this.appStateProvider.get();
        return appState.getClientState();
    }

    public ModuleProvider3(EmptyHolder15 emptyHolder15, Provider3<AppStateManager> appStateProvider) {
        this.module = emptyHolder15;
        this.appStateProvider = appStateProvider;
    }

}
