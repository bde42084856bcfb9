package app.ads.internal;

/** The ad's click recorder: a new ClickListenerHolder (AdComponent caches one per ad). */
public final class ClickRecorderFactory implements Provider2<ClickListenerHolder> {
    private static final ClickRecorderFactory INSTANCE = new ClickRecorderFactory();

    public static ClickRecorderFactory instance() {
        return INSTANCE;
    }

    @Override
    public final ClickListenerHolder get() {
        return new ClickListenerHolder();
    }
}
