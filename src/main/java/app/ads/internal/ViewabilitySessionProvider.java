/*
 * Provider that pairs a freshly provided WebViewAdSession with the inline executor in a new
 * Binding on every get() call.
 */
package app.ads.internal;

public final class ViewabilitySessionProvider implements Provider2 {
    private final SignalModule adSlotView;
    private final Provider3<WebViewAdSession> sessionProvider;

    public ViewabilitySessionProvider(SignalModule adSlotView, Provider3<WebViewAdSession> sessionProvider) {
        this.adSlotView = adSlotView;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        WebViewAdSession session = this.sessionProvider.get();
        return new Binding<>(session, ThreadPools.inlineExecutor);
    }
}
