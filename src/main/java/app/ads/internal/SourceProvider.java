package app.ads.internal;

/**
 * A source bound with the default executor (BackendFactory, ExecutorFactory6, SchedulerFactory2,
 * SourcePairProvider, ExecutorTaskFactory); nothing reads a member of it.
 */
public final class SourceProvider {
    private final SourceContext context;
    private final FlagHolder flags;

    public SourceProvider(SourceContext context, FlagHolder flags) {
        this.context = context;
        this.flags = flags;
    }
}
