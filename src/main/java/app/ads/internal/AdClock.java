package app.ads.internal;

/**
 * The clock slot of {@link AttestationTokenProvider}: ClientProvider2 creates one per provider; nothing
 * reads a member yet, so it has none.
 */
public final class AdClock {
}
