package app.ads.internal;

/**
 * The owner of a custom-rendered native ad's view callbacks (ViewClickHandler): holds the loader
 * that builds the ad's signals once the publisher's view is ready. AdSessionFactory's AdSessionImpl
 * (request context, executor, CustomRenderedAdCallback, this loader) is likely the same owner; it
 * is not written yet, so nothing creates one.
 */
public final class SignalOwner {
    private final NativeAdLoader2 generator;

    public SignalOwner(NativeAdLoader2 generator) {
        this.generator = generator;
    }

    public static NativeAdLoader2 getGenerator(SignalOwner owner) {
        return owner.generator;
    }
}
