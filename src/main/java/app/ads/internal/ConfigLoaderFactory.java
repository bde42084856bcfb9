package app.ads.internal;

import java.util.concurrent.Executor;

/** The active-view message tracker of the ad's unit: listens on the messenger for the unit's hash code. */
public final class ConfigLoaderFactory implements Provider2 {
    private final Provider3<AdConfigRequest> unitProvider;
    private final Provider3<Messenger> messengerProvider;
    private final Provider3<Executor> executorProvider;

    public ConfigLoaderFactory(Provider3<AdConfigRequest> unitProvider, Provider3<Messenger> messengerProvider, Provider3<Executor> executorProvider) {
        this.unitProvider = unitProvider;
        this.messengerProvider = messengerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ActiveViewTracker2(this.unitProvider.get().hashCode, this.messengerProvider.get(), this.executorProvider.get());
    }
}
