package app.ads.internal;

/**
 * The root's initialization-event reporter over its ping reporter. The cache directory the root
 * also hands in is not read (chosen: nothing the reporter sends names it).
 */
public final class InitEventReporterFactory implements Provider2 {
    private final Provider3<String> cacheDirProvider;
    private final Provider3<ResultCallback3> reporterProvider;

    public InitEventReporterFactory(Provider3<String> cacheDirProvider, Provider3<ResultCallback3> reporterProvider) {
        this.cacheDirProvider = cacheDirProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        return new InitEventReporter(this.reporterProvider.get());
    }
}
