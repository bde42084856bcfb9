/*
 * Creates a new SourceProvider on every get call from a SourceContext and a FlagHolder, each
 * fetched from its own provider at call time, the context first and then the flag holder.
 */
package app.ads.internal;

public final class ProviderFactory2 implements Provider2 {
    private final Provider3<SourceContext> sourceContextProvider;
    private final Provider3<FlagHolder> flagHolderProvider;

    @Override
    public final Object get() {
        SourceContext sourceContext = this.sourceContextProvider.get();
        FlagHolder flagHolder = this.flagHolderProvider.get();
        return new SourceProvider(sourceContext, flagHolder);
    }

    public ProviderFactory2(Provider3<SourceContext> provider3, Provider3<FlagHolder> provider32) {
        this.sourceContextProvider = provider3;
        this.flagHolderProvider = provider32;
    }
}
