package app.ads.internal;

/** A key manager that makes primitives of one class from keys of one type. */
public interface TypedKeyManager<P> {
    Class<P> getPrimitiveClass();
}
