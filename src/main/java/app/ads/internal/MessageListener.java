package app.ads.internal;

public final class MessageListener implements TypedAdMarker<StorageMode> {
	
}
