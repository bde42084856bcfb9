package app.ads.internal;

/**
 * The Marker4 primitive PrimitiveKeyManager makes from a whole group; Marker4 has no methods, so it
 * only keeps the group.
 */
public final class CombinedPrimitive implements Marker4 {
    public final PrimitiveGroup<Marker4> primitives;

    public CombinedPrimitive(PrimitiveGroup<Marker4> primitives) {
        this.primitives = primitives;
    }
}
