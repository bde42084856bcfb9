/*
 * Async step that registers a stored handler under a stored event name on the incoming web view,
 * then returns that same view as an already-completed future so the next step in the chain
 * receives it.
 */
package app.ads.internal;

public final class StringArgBinder implements AsyncFunction {

    private final String name;
    private final MessageHandler listener;

    public StringArgBinder(String name, MessageHandler listener) {
        this.name = name;
        this.listener = listener;
    }


    @Override
    public final ListenableFuture apply(Object adWebView) {
        String eventName = this.name;
        MessageHandler handler = this.listener;
        ((ListenableWebView) adWebView).addListener(eventName, handler);
        return Futures.immediateFuture(adWebView);
    }
}
