/*
 * Bridge listener that also lets handlers be added and removed for each event name.
 */
package app.ads.internal;

public interface ListenableWebView
extends JsBridgeListener {
    public void addListener(String event, MessageHandler<? super ListenableWebView> handler);

    public void removeListener(String event, MessageHandler<? super ListenableWebView> handler);
}
