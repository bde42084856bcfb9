package app.ads.internal;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

/**
 * The banner's own signal listener (AdsComponent6's report set), the banner twin of
 * {@link ListenerProvider16}: a signal is passed on to the banner's web view, on the executor
 * given; a banner without a web view ignores it.
 */
public final class ReportListenerBindingFactory implements Provider2<Binding<SignalListener>> {
    private final SignalModule module;
    private final Provider3<Executor> executorProvider;

    public ReportListenerBindingFactory(SignalModule module, Provider3<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<SignalListener> get() {
        SignalListener listener = () -> {
            AdWebView2 webView = this.module.getListener();
            if (webView != null) {
                // chosen: the event name the web view is told (as ListenerProvider16)
                webView.notifyMapEvent("onSignal", new ArrayMap<>());
            }
        };
        return new Binding<>(listener, this.executorProvider.get());
    }
}
