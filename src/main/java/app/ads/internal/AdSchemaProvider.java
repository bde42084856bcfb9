/*
 * Marks AdMessage as a listener type and adds no members of its own.
 */
package app.ads.internal;

public final class AdSchemaProvider implements ListenerMarker<AdMessage> {
}
