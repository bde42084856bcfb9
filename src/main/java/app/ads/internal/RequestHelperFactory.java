package app.ads.internal;

/** Provides a new RequestHelper on each call (SignalsRequestProvider's module binding). */
public final class RequestHelperFactory implements Provider2<RequestHelper> {
    @Override
    public final RequestHelper get() {
        return new RequestHelper();
    }
}
