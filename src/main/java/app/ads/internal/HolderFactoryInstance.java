package app.ads.internal;

/** Holds the single HolderFactory, created when this class is first used. */
public final class HolderFactoryInstance {
    private static final HolderFactory INSTANCE = new HolderFactory();

    public static HolderFactory get() {
        return INSTANCE;
    }
}
