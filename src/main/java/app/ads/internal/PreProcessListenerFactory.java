package app.ads.internal;

/** Provides the stage listener of one pipeline stage. */
public final class PreProcessListenerFactory implements Provider2<StageListener> {
    private static final PreProcessListenerFactory INSTANCE = new PreProcessListenerFactory();

    public static PreProcessListenerFactory instance() {
        return INSTANCE;
    }

    @Override
    public final StageListener get() {
        // Chosen label: the tree names none.
        return new StageListener("pre_process");
    }
}
