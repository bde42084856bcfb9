package app.ads.internal;

/** What SessionProvider6 builds: its defaults, executor and string; no member of it is called. */
public final class SessionLoader {
    public final NonnullDefaults defaults;
    public final ListeningExecutor executor;
    public final String value;
    public final Object extra;

    public SessionLoader(NonnullDefaults defaults, ListeningExecutor executor, String value, Object extra) {
        this.defaults = defaults;
        this.executor = executor;
        this.value = value;
        this.extra = extra;
    }
}
