/*
 * Provider that asks the wrapped AdViewHolder for its view on every get() call instead of keeping
 * one.
 */
package app.ads.internal;

public final class DelegatingProvider2 implements Provider2 {
    private final AdViewHolder delegate;

    public DelegatingProvider2(AdViewHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return delegate.getView();
    }
}
