/*
 * Creates a ConsentFlowController from three providers, asking each provider for a fresh value on
 * every get call rather than caching one.
 */
package ads.core.infra.di;

public final class ComponentFactory implements Factory {
    private final Provider2<ConsentStorage> storageProvider;
    private final Provider2<FormProvider> formProvider;
    private final Provider2<HandlerProvider> handlerProvider;

    public ComponentFactory(Provider2<ConsentStorage> storageProvider,
                            Provider2<FormProvider> formProvider,
                            Provider2<HandlerProvider> handlerProvider) {
        this.storageProvider = storageProvider;
        this.formProvider = formProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so storage, form and handler are fetched in
        // that order to match the constructor's parameters.
        return new ConsentFlowController(storageProvider.get(), formProvider.get(), handlerProvider.get());
    }
}
