package app.ads.internal;

// KeyTypeFactory's first constructor argument: nothing reads a member of it, so it has none.
public final class KeyFormatType {
}
