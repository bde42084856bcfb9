package app.ads.internal;

// ProviderHolder4's instance: nothing reads a member of it, so it has none.
public final class Provider4 {
}
