/*
 * Implements ComponentSource by holding a SourceHolder of another ComponentSource, supplied at
 * construction.
 */
package app.ads.internal;

public final class DelegatingComponentSource implements ComponentSource {
    private final SourceHolder<ComponentSource> delegate;

    public DelegatingComponentSource(SourceHolder<ComponentSource> delegate) {
        this.delegate = delegate;
    }
}
