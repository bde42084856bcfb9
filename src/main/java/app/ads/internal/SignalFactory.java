/*
 * Declares a TypedMarker over FeatureState and adds no members of its own.
 */
package app.ads.internal;

public final class SignalFactory implements TypedMarker<FeatureState> {
}
