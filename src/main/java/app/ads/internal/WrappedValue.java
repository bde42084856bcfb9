package app.ads.internal;

// ValueHolder2's value: nothing reads a member of it, so it has none.
public final class WrappedValue {
}
