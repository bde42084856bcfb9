package app.ads.internal;

/** ObjectFactoryProvider's product, a new one on each get(); nothing reads a member of it. */
public final class ProvidedInstance {
}
