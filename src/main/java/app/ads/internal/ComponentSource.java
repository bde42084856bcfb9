package app.ads.internal;

/**
 * A source of ad components (DelegatingComponentSource stands for one held in a SourceHolder); the
 * tree calls no method on it, so it declares none.
 */
public interface ComponentSource {
}
