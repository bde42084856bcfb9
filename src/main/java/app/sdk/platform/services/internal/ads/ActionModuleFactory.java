package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;

/**
 * Provides the request's native ad module (the one ModuleHolder was built with) to the recursive renderer and the
 * render task.
 */
public final class ActionModuleFactory implements Provider2<ActionModule> {
    private final ActionModule module;

    public ActionModuleFactory(ActionModule module) {
        this.module = module;
    }

    @Override
    public final ActionModule get() {
        return this.module;
    }
}
