/*
 * Marker type bound to StorageMode through TypedMarker; it declares no members.
 */
package app.ads.internal;

public final class MessageListener implements TypedMarker<StorageMode> {
	
}
