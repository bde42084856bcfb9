package app.ads.internal;

/** The label target of EventProcessor's set (the request's signals-to-render time). */
public final class DefaultObserverFactory implements Provider2 {
    private static final DefaultObserverFactory INSTANCE = new DefaultObserverFactory();

    public static DefaultObserverFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // Chosen: the same SIGNALS -> RENDERER span as TtcProvider's target; which stages the
        // event builder's label covers is not in the tree.
        return new DualTarget("ttc", ActionKey.SIGNALS, ActionKey.RENDERER);
    }
}
