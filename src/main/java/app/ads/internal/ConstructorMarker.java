package app.ads.internal;

/**
 * Marks the runtime constructors (ProtoOutputStream, InputReader and their kinds) that are called
 * from outside their class; never created.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
