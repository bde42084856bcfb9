package app.ads.internal;

/** ServiceLocator's id generator: nothing in the tree uses it yet. */
public final class IdGenerator {
}
