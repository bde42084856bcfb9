/*
 * Both factories return a new ClickHandler built from the same dispatcher and event queue; the
 * generic one only narrows the handler's type to web views that also implement the three extra
 * interfaces.
 */
package app.ads.internal;

public final class ListenerFactories {
    public static MessageHandler<AdWebView2> createAdViewWatcher(final EventQueue databaseWriter, final StringTaskDispatcher stringTaskDispatcher) {
        return new ClickHandler(stringTaskDispatcher, databaseWriter);
    }

    public static <T extends AdWebView2 & NullableAdProvider & ViewHost & AdConfigHolder> MessageHandler<T> createTrackableWatcher(final EventQueue databaseWriter, final StringTaskDispatcher stringTaskDispatcher) {
        return new ClickHandler(stringTaskDispatcher, databaseWriter);
    }
}
