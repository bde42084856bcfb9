package app.ads.identifier;

/**
 * Marker interface with no methods; BinderStub declares a static field of this type.
 */
public interface IdentifierMarker {
}
