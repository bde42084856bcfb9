package app.ads.internal;

/** Holds the single SingletonFactory, created when this class is first used. */
public final class SingletonFactoryHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    public static SingletonFactory getInstance() {
        return INSTANCE;
    }
}
