package app.ads.internal;

import ads.compat.AdLogger;

public final class EngineLoadFailureHandler implements VoidTask {
    public final Delegate callback;
    public final EngineHolder engineHolder;

    public EngineLoadFailureHandler(EngineHolder engineHolder, Delegate destroyableListener) {
        this.engineHolder = engineHolder;
        this.callback = destroyableListener;
    }

    @Override
    public final void execute() {
        synchronized (EngineHolder.getLock(this.engineHolder)) {
            EngineHolder.setState(this.engineHolder, 1);
            AdLogger.logVerbose("Failed loading new engine. Marking new engine destroyable.");
            this.callback.markDestroyable();
        }
    }
}
