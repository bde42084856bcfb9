/*
 * An empty final class that marks itself as a ListenerMarker of AdInfoHolder.
 */
package app.ads.internal;

public final class AdInfoFactory implements ListenerMarker<AdInfoHolder> {
}
