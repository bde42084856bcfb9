package app.ads.internal;

/**
 * The owner of a custom-rendered native ad's view callbacks (ViewClickHandler): holds the loader
 * that builds the ad's signals once the publisher's view is ready. AdSessionFactory creates it
 * (its AdSessionImpl) with the request context, executor and custom-render callback beside it.
 */
public final class SignalOwner<AdT> {
    private final KeyedScheduledOperation requestContext;
    private final ListeningExecutor executor;
    private final CustomRenderedAdCallback callback;
    private final NativeAdLoader2 generator;

    // The fifth value (AdSessionFactory passes null) has no type in the tree: Object is chosen.
    public SignalOwner(KeyedScheduledOperation requestContext, ListeningExecutor executor, CustomRenderedAdCallback callback,
            NativeAdLoader2 generator, Object unused) {
        this.requestContext = requestContext;
        this.executor = executor;
        this.callback = callback;
        this.generator = generator;
    }

    public static NativeAdLoader2 getGenerator(SignalOwner<?> owner) {
        return owner.generator;
    }
}
