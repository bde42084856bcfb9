package app.ads.internal;

/** Provides the stage listener of one pipeline stage. */
public final class HttpListenerFactory implements Provider2<StageListener> {
    private static final HttpListenerFactory INSTANCE = new HttpListenerFactory();

    public static HttpListenerFactory instance() {
        return INSTANCE;
    }

    @Override
    public final StageListener get() {
        // Chosen label: the tree names none.
        return new StageListener("http");
    }
}
