package app.ads.internal;

/**
 * get() and getRequestBuilder() both always return the builder passed to the constructor.
 */
public final class RequestBuilderProvider implements Provider2 {
    private final RequestBuilder8 requestBuilder;

    public RequestBuilderProvider(RequestBuilder8 requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object get() {
        return this.requestBuilder;
    }

    public final RequestBuilder8 getRequestBuilder() {
        return this.requestBuilder;
    }
}
