package app.ads.internal;

/** The shared factory of ConsentLoader: each get builds a new loader. */
public final class ConsentLoaderFactory implements Provider2<ConsentLoader> {
    private static final ConsentLoaderFactory INSTANCE = new ConsentLoaderFactory();

    public static ConsentLoaderFactory create() {
        return INSTANCE;
    }

    @Override
    public final ConsentLoader get() {
        return new ConsentLoader();
    }
}
