package app.ads.internal;

/** InstanceSupplier's product, a new one on each get(); nothing reads a member of it. */
public final class SuppliedInstance {
}
