package app.ads.internal;

/** Binds the banner's web-view session as a lifecycle (pause/resume) listener of the ad. */
public final class TrackerLifecycleListenerFactory implements Provider2 {
    private final SignalModule module;
    private final Provider3<WebViewAdSession> sessionProvider;

    public TrackerLifecycleListenerFactory(SignalModule module, Provider3<WebViewAdSession> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Chosen: the inline executor, as the session's close binding (SignalModule.bindSession) uses.
        return new Binding<Pausable>(sessionProvider.get(), ThreadPools.inlineExecutor);
    }
}
