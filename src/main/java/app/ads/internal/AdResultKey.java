package app.ads.internal;

/** The third part of an AdResult: its one creator (ResultMapper) passes null and nothing reads it. */
public final class AdResultKey {
}
