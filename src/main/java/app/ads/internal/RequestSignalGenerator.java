package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * What SignalGeneratorFactory builds from the request, an executor and a scheduler (its code calls
 * it SignalGenerator, the name the abstract signal source holds). Chosen: a holder of the three; no
 * member of it is read anywhere.
 */
public final class RequestSignalGenerator {
    private final AdAdapter request;
    private final Executor executor;
    private final Scheduler scheduler;

    public RequestSignalGenerator(AdAdapter request, Executor executor, Scheduler scheduler) {
        this.request = request;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
