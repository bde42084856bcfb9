package app.ads.internal;

// DefaultDependencyFactory's product: nothing reads a member of it, so it has none.
public final class DefaultDependency {
}
