package app.ads.internal;

/**
 * Turns the string that UrlFutureSource waits for into its signal: a StringBundleWriter that puts
 * the string into the request bundle.
 */
public final class UrlTransform implements AsyncFunction<String, StringBundleWriter> {

    public static final UrlTransform INSTANCE = new UrlTransform();

    private UrlTransform() {
    }

    @Override
    public final ListenableFuture<StringBundleWriter> apply(String value) {
        return Futures.immediateFuture(new StringBundleWriter(value));
    }
}
