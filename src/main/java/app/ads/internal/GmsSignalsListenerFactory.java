package app.ads.internal;

/** Provides the stage listener of one pipeline stage. */
public final class GmsSignalsListenerFactory implements Provider2<StageListener> {
    private static final GmsSignalsListenerFactory INSTANCE = new GmsSignalsListenerFactory();

    public static GmsSignalsListenerFactory instance() {
        return INSTANCE;
    }

    @Override
    public final StageListener get() {
        // Chosen label: the tree names none.
        return new StageListener("gms_signals");
    }
}
