package app.ads.internal;

/** Provides a new ContextHelper on each call (SignalsRequestProvider's module binding). */
public final class ContextHelperFactory implements Provider2<ContextHelper> {
    @Override
    public final ContextHelper get() {
        return new ContextHelper();
    }
}
