package app.sdk.platform.services.internal.ads;

import ads.compat.BundleStore;

import app.ads.internal.AppStateManager;
import app.ads.internal.Checks;
import app.ads.internal.ContextModule;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/**
 * The client's ad state, read from the SDK state on each call (as ModuleHolder.adState() reads it).
 */
public final class AdStateFactory implements Provider2<BundleStore> {
    private final ContextModule module;
    private final Provider3<AppStateManager> stateProvider;

    public AdStateFactory(ContextModule module, Provider3<AppStateManager> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    @Override
    public final BundleStore get() {
        BundleStore state = this.stateProvider.get().getClientState();
        Checks.checkNotNullProvided(state);
        return state;
    }
}
