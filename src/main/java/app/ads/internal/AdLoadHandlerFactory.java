/*
 * Pairs the AdLoadHandler taken from its provider with ThreadPools.uiExecutor in a new Binding,
 * the element type that ListenerBroadcaster subclasses receive in their listener sets.
 */
package app.ads.internal;

public final class AdLoadHandlerFactory implements Provider2 {



    private final StubHolder module;



    private final Provider3<AdLoadHandler> adLoadHandlerProvider ;



    @Override
    public  Object get() {
        AdLoadHandler adLoadHandler = this.adLoadHandlerProvider.get();
        return new Binding<>(adLoadHandler, ThreadPools.uiExecutor);

    }

    public AdLoadHandlerFactory(StubHolder module, Provider3<AdLoadHandler> adLoadHandlerProvider) {
        this.module = module;
        this.adLoadHandlerProvider  = adLoadHandlerProvider;

    }
}
