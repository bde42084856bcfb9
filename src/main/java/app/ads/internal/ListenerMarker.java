/*
 * A generic marker interface with no members, typed by a Marker subtype.
 */
package app.ads.internal;

public interface ListenerMarker<T extends Marker> {
}
