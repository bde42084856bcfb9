package app.ads.internal;

/**
 * The key manager PrimitiveWrapper2.getKeyManager hands out: keys of KeyT make primitives of P
 * (no member of it is called).
 */
public interface KeyManager<KeyT, P> {
}
