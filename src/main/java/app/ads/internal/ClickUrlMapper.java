package app.ads.internal;

/**
 * Adds the attestation token (or the failure marker FailureHandler gives) to a resolved click URL,
 * ahead of its landing URL.
 */
public final class ClickUrlMapper implements Transformer<Object, String> {
    // Chosen: the query parameter is named as the token in the request's pii JSON (AttestationTokenAppender).
    private static final String TOKEN_PARAMETER = "attok";

    private final String clickUrl;

    public ClickUrlMapper(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    @Override
    public final String apply(Object token) {
        return UrlUtils.appendQueryParam(this.clickUrl, TOKEN_PARAMETER, String.valueOf(token)).toString();
    }
}
