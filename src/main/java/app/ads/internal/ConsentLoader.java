package app.ads.internal;

/** The root's consent loader (ModuleFactory.consentLoaderOf); no caller reads a member of it. */
public final class ConsentLoader {
}
