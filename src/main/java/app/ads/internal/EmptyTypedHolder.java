/*
 * Empty class whose only role is to be a ListenerMarker over TypedListenerTarget.
 */
package app.ads.internal;

public final class EmptyTypedHolder implements ListenerMarker<TypedListenerTarget> {}
