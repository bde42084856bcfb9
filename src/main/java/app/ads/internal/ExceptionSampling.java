package app.ads.internal;

/**
 * The share of sampled exceptions that AppStateManager.reportSampledException reports, a Flag2 as
 * the other flag holders. Key and default are not in the sources: the key is the constant's own
 * name and the default 1.0 reports every one.
 */
public final class ExceptionSampling {
    public static final Flag2<Double> sampleRate = Flag2.forDouble("sampleRate", 1.0);
}
