package app.ads.internal;

/** Holds the RequestHeaders one SimpleProvider.get() call received. */
public final class RequestHeadersHolder {
    public final RequestHeaders headers;

    public RequestHeadersHolder(RequestHeaders headers) {
        this.headers = headers;
    }
}
