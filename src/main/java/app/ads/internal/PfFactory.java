package app.ads.internal;

// PfFactoryHolder's instance: nothing reads a member of it, so it has none.
public final class PfFactory {
}
