package app.ads.internal;

public final class ReporterListenerFactory implements Factory {
    private final ReporterModule module;
    private final Provider<AdEventReporter> reporterProvider;

    public ReporterListenerFactory(ReporterModule module, Provider<AdEventReporter> reporterProvider) {
        this.module = module;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        AdEventReporter reporter = this.reporterProvider.get();
        return new ListenerExecutorPair<>(reporter, AdExecutors.DEFAULT);
    }
}
