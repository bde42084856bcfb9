package app.ads.internal;

public final class WrapperProvider implements Provider2 {

    private final Provider3<EmptyAdListener> valueProvider;

    public WrapperProvider(Provider3<EmptyAdListener> valueProvider) {
        this.valueProvider = valueProvider;
    }

    /**
     * Each call pairs the provider's current value with ThreadPools.uiExecutor in a new
     * Binding.
     */
    @Override
    public Object get() {
        EmptyAdListener value = valueProvider.get();
        return new Binding<>(value, ThreadPools.uiExecutor);
    }

}
