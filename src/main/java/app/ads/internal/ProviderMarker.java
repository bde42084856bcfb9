/*
 * Implements ListenerMarker for ListenerHolder and declares no members of its own.
 */
package app.ads.internal;

public final class ProviderMarker implements ListenerMarker<ListenerHolder> {

}
