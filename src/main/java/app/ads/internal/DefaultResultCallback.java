/*
 * Implementation of ListenerMarker for SignalParams that declares no members of its own.
 */
package app.ads.internal;

public final class DefaultResultCallback implements ListenerMarker<SignalParams> {}
