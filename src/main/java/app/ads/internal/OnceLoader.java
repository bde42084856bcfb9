package app.ads.internal;

import java.util.List;

public final class OnceLoader {

    private boolean loaded;
    private final List<String> names;
    private final StringTaskDispatcher loader;

    /**
     * Dispatches the names only on the first call; later calls do nothing.
     */
    public final void load() {
        if (!loaded) {
            loader.dispatchAll(names);
            loaded = true;
        }
    }

    public OnceLoader(NetworkClient client, StringTaskDispatcher dispatcher) {
        names = client.fillUrls; // chosen: the one URL list of the response that nothing else reads
        loader = dispatcher;
    }
}
