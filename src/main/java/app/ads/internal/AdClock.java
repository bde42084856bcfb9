package app.ads.internal;

/**
 * The first argument of {@link AttestationTokenProvider}, which ClientProvider2 creates fresh for
 * each provider; it only stores it and nothing reads a member of it.
 */
public final class AdClock {
}
