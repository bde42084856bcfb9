package app.ads.internal;

/** Holds the single SimpleComponentFactory, created when this class is first used. */
public final class SimpleComponentFactoryHolder {
    private static final SimpleComponentFactory INSTANCE = new SimpleComponentFactory();

    public static SimpleComponentFactory getInstance() {
        return INSTANCE;
    }
}
