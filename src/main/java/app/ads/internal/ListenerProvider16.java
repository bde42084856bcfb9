package app.ads.internal;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

/**
 * The ad task's own signal listener (RootComponent's session-state set): a signal is passed on to
 * the task's web view, on the executor given; a task without a web view ignores it.
 */
public final class ListenerProvider16 implements Provider2<Binding<SignalListener>> {
    private final AdsModule module;
    private final Provider3<Executor> executorProvider;

    public ListenerProvider16(AdsModule module, Provider3<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Binding<SignalListener> get() {
        SignalListener listener = () -> {
            AdWebView2 webView = this.module.getWebView();
            if (webView != null) {
                // chosen: the event name the web view is told
                webView.notifyMapEvent("onSignal", new ArrayMap<>());
            }
        };
        return new Binding<>(listener, this.executorProvider.get());
    }
}
