package app.ads.internal;

/**
 * The attestation token signal's fallback: a failed or timed-out token fetch is reported by the
 * provider and yields no appender.
 */
public final class AttestationErrorHandler implements Transformer<Exception, AttestationTokenAppender> {
    private final AttestationTokenProvider provider;

    public AttestationErrorHandler(AttestationTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public final AttestationTokenAppender apply(Exception exception) {
        return this.provider.handleException(exception);
    }
}
