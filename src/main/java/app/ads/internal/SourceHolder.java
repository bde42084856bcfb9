package app.ads.internal;

/**
 * A holder for one source (DelegatingComponentSource takes one of ComponentSource); SourceProvider2
 * supplies a new holder from provide(). Nothing reads or sets the held value yet.
 */
public final class SourceHolder<T> {
    public static SourceHolder<?> provide() {
        return new SourceHolder<>();
    }
}
