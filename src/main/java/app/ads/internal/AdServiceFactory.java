/*
 * Assembles a new AdViewWrapper from four providers on each get call: the Context comes through
 * the plain get, while the other three providers are cast to concrete provider types and read
 * through their own getters.
 */
package app.ads.internal;

import android.content.Context;

public final class AdServiceFactory implements Provider2 {


    private final Provider3<Context> contextProvider;

    private final Provider3<AdLoadFailureCallback> settingsProvider;

    private final Provider3<AdAdapter> timerProvider;

    private final Provider3<AdViewContainer> hostProvider;


    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // These casts require the injected providers to be ValueProvider2, ContextProvider and
        // AdContainerProvider instances or subclasses; any other Provider3 fails here with
        // ClassCastException.
        AdLoadFailureCallback settings = ((ValueProvider2) this.settingsProvider).getValue();
        AdAdapter timer = ((ContextProvider) this.timerProvider).getAdCore();
        AdViewContainer host = ((AdContainerProvider) this.hostProvider).getContainer();
        return new AdViewWrapper(context, settings, timer, host);
    }

    public AdServiceFactory(Provider3<Context> contextProvider, Provider3<AdLoadFailureCallback> settingsProvider, Provider3<AdAdapter> timerProvider, Provider3<AdViewContainer> hostProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.timerProvider = timerProvider;
        this.hostProvider = hostProvider;

    }

}
