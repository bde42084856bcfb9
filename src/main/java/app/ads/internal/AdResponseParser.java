/*
 * Empty class that only marks itself as a TypedMarker of ResponseKind.
 */
package app.ads.internal;

public final class AdResponseParser implements TypedMarker<ResponseKind> {
}
