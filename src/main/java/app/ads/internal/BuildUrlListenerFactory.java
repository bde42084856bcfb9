package app.ads.internal;

/** Provides the stage listener of one pipeline stage. */
public final class BuildUrlListenerFactory implements Provider2<StageListener> {
    private static final BuildUrlListenerFactory INSTANCE = new BuildUrlListenerFactory();

    public static BuildUrlListenerFactory instance() {
        return INSTANCE;
    }

    @Override
    public final StageListener get() {
        // Chosen label: the tree names none.
        return new StageListener("build_url");
    }
}
