package app.ads.internal;

// NonNullListFilter's element type: nothing reads a member of it, so it declares none.
public interface ListEntry {
}
