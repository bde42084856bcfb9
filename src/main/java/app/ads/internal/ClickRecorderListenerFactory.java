package app.ads.internal;

/** Binds the ad's click recorder into its click listener set. */
public final class ClickRecorderListenerFactory implements Provider2<Binding<ClickListener>> {
    private final Provider3<ClickListenerHolder> recorderProvider;

    public ClickRecorderListenerFactory(Provider3<ClickListenerHolder> recorderProvider) {
        this.recorderProvider = recorderProvider;
    }

    @Override
    public final Binding<ClickListener> get() {
        // chosen: the background executor, as the set's other bindings (SingletonFactory) use
        return new Binding<>(this.recorderProvider.get(), ThreadPools.defaultExecutor);
    }
}
