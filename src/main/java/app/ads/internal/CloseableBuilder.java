package app.ads.internal;

// CloseableFactory.newBuilder()'s product: nothing reads a member of it, so it has none.
public final class CloseableBuilder {
}
