package app.ads.internal;

/** Binds the ad task's reward-event reporter as its one event callback (the task module adds nothing to it). */
public final class ListenerProvider10 implements Provider2<Binding<EventCallback>> {
    private final Provider3<ErrorReporter> reporterProvider;

    public ListenerProvider10(AdsModule module, Provider3<ErrorReporter> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Binding<EventCallback> get() {
        // chosen: the background executor, as the task's other bindings (SingletonFactory) use
        return new Binding<>(this.reporterProvider.get(), ThreadPools.defaultExecutor);
    }
}
