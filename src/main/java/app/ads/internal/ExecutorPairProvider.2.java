package app.ads.internal;

public final class ExecutorPairProvider implements Provider2 {
    private final Provider3<EmptyAdListener> provider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        EmptyAdListener listener = provider.get();
        return new Binding<>(listener, ThreadPools.uiExecutor);
    }

    public ExecutorPairProvider(Provider3<EmptyAdListener> provider) {
        this.provider = provider;
    }
}
