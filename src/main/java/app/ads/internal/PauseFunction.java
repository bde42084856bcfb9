/*
 * Ignores its input and pauses a web view. It clears the view's state only when the network
 * client's clearOnPause flag is set, then detaches and pauses the view, and returns the holder's
 * result.
 */
package app.ads.internal;

public final class PauseFunction
    implements Transformer
{

    private final AdLoader4 adLoader;
    private final ComponentBase task;
    private final NetworkClient networkClient;
    private final AdWebView2 webView;

    public PauseFunction(AdLoader4 loader, AdWebView2 adwebview2, NetworkClient client, ComponentBase holder)
    {
        adLoader = loader;
        webView = adwebview2;
        networkClient = client;
        task = holder;
    }

    public final Object apply(Object obj)
    {
        AdWebView2 adwebview2 = webView;
        NetworkClient client = networkClient;
        ComponentBase holder = task;
        if (client.clearOnPause)
        {
            adwebview2.clearState();
        }
        adwebview2.detach();
        adwebview2.onPause();
        return holder.getResult();
    }
}
